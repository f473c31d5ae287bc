/*
 * Stores a sampled resistance series and moves it to and from a database row under resistance_
 * prefixed columns. ArrayToStringTransformer.asString packs the sample list into one string column
 * and asList unpacks it, so fromCursor and toContentValues round-trip the same five columns.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;

import java.util.List;

public class Resistance extends SampledValue {

    public Resistance() {

    }


    public Resistance(int interval, String units, double total, double average, List<Double> vals) {
        super(interval, units, total, average, vals);
    }


    /**
     * Arguments follow the superclass order: interval, units, total, average, then values.
     */
    static Resistance fromCursor(Cursor cursor) {
        return new Resistance(CursorUtils.getInt(cursor, "resistance_interval"),
                              CursorUtils.getString(cursor, "resistance_units"),
                              CursorUtils.getDouble(cursor, "resistance_total"),
                              CursorUtils.getDouble(cursor, "resistance_average"),
                              ArrayToStringTransformer.asList(CursorUtils.getString(cursor, "resistance_values")));
    }


    ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put("resistance_interval", getInterval());
        contentValues.put("resistance_units", getUnits());
        contentValues.put("resistance_total", getTotal());
        contentValues.put("resistance_average", getAverage());
        // The list becomes a single string so that it fits in one column; fromCursor reverses this
        // with asList.
        contentValues.put("resistance_values", ArrayToStringTransformer.asString(getValues()));

        return contentValues;
    }
}
