/*
 * Reads a voucher from JSON, skipping unknown fields, and copies its three values into
 * ContentValues for a local table.
 */
package com.tortevo.mobile.core.model;

import android.content.ContentValues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.tortevo.mobile.core.model.converter.NullToEmptyConverter;

/**
 * An unused reward voucher of the member.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Voucher {

    @JsonProperty("id")
    private String id;

    @JsonProperty("title")
    private String title;

    /**
     * Read through NullToEmptyConverter rather than kept as sent.
     */
    @JsonProperty("description")
    @JsonDeserialize(converter = NullToEmptyConverter.class)
    private String description;

    /**
     * Puts the id under the _id column and the title and description under columns of the same
     * names; a null value is put as null.
     */
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", id);
        contentValues.put("title", title);
        contentValues.put("description", description);
        return contentValues;
    }
}
