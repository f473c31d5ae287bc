/*
 * Reward is a reward parsed by Jackson from id, name, description and requiredPoints, and is
 * turned into ContentValues for a database row. Its setters let tests build instances without
 * JSON.
 */
package com.tortevo.mobile.core.model;

import android.content.ContentValues;
import android.support.annotation.VisibleForTesting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.core.model.converter.NullToEmptyConverter;

public class Reward {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    @JsonDeserialize(converter = NullToEmptyConverter.class)
    private String description;

    @JsonProperty("requiredPoints")
    private int requiredPoints;

    /**
     * Keys are column names: id goes to "_id" and requiredPoints to "required_points". Each call
     * builds a new map.
     */
    public ContentValues toContentValues() {
        ContentValues expected = new ContentValues();

        expected.put("_id", id);
        expected.put("name", name);
        expected.put("description", description);
        expected.put("required_points", requiredPoints);

        return expected;
    }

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
    public void setRequiredPoints(int requiredPoints) {
        this.requiredPoints = requiredPoints;
    }

}
