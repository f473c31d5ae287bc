/*
 * EarnRule is filled by Jackson from JSON fields id, name, description and earnPoints, and is
 * turned into ContentValues for a database row. Its setters exist so tests can build instances
 * without JSON.
 */
package com.tortevo.mobile.core.model;

import android.content.ContentValues;
import android.support.annotation.VisibleForTesting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.core.model.converter.NullToEmptyConverter;

public class EarnRule {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    @JsonDeserialize(converter = NullToEmptyConverter.class)
    private String description;

    @JsonProperty("earnPoints")
    private int earnPoints;

    @VisibleForTesting
    public void setId(String id) {
        this.id = id;
    }

    @VisibleForTesting
    public void setName(String name) {
        this.name = name;
    }

    @VisibleForTesting
    public void setDescription(String description) {
        this.description = description;
    }

    @VisibleForTesting
    public void setEarnPoints(int earnPoints) {
        this.earnPoints = earnPoints;
    }

    /**
     * Keys are column names, not JSON names: id goes to "_id" and earnPoints to "earn_points".
     * Each call builds a new map.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", id);
        contentValues.put("name", name);
        contentValues.put("description", description);
        contentValues.put("earn_points", earnPoints);
        return contentValues;
    }

    @Override
    public String toString() {
        return "EarnRule{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", earnPoints=" + earnPoints +
                '}';
    }
}
