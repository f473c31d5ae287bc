/*
 * Holds one number with its unit, read from JSON (through the Jackson fields or an org.json
 * object) or from a cursor row, and written back as the vertical_value and vertical_units columns.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.util.CursorUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleUnitValue {

    @JsonProperty("value")
    private double value;

    @JsonProperty("units")
    private String units;

    public SingleUnitValue() {

    }


    @NonNull
    static SingleUnitValue fromCursor(Cursor cursor) {
        // Reads the same vertical_ columns that toContentValues writes, so the two methods
        // round-trip the pair.
        return SingleUnitValue.fromValues(CursorUtils.getString(cursor, "vertical_units"),
                                          CursorUtils.getDouble(cursor, "vertical_value"));
    }


    ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put("vertical_value", value);
        contentValues.put("vertical_units", units);

        return contentValues;
    }


    @VisibleForTesting
    public SingleUnitValue(String units, double value) {
        this.units = units;
        this.value = value;
    }


    public double getValue() {
        return value;
    }


    public String getUnits() {
        return units;
    }


    public static SingleUnitValue fromJson(JSONObject json) throws JSONException {
        return new SingleUnitValue(json);
    }


    /**
     * The Double is unboxed into the primitive field, so a null value throws NullPointerException.
     */
    public static SingleUnitValue fromValues(String units, Double value) {
        return new SingleUnitValue(units, value);
    }


    private SingleUnitValue(JSONObject json) throws JSONException {
        // org.json's getDouble and getString throw JSONException when a key is missing or cannot
        // be converted, so both value and units are required.
        this.value = json.getDouble("value");
        this.units = json.getString("units");
    }
}
