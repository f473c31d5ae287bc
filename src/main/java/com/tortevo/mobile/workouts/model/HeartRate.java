/*
 * Holds a workout's heart-rate samples in SampledValue and maps them to and from the heart_rate_*
 * columns. The value list is stored as one string through ArrayToStringTransformer. Unlike
 * Distance, it has public constructors and no builder.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;

import java.util.List;

public class HeartRate extends SampledValue {

    public HeartRate() {
    }
    
    public HeartRate(int interval, String units, double total, double average, List<Double> vals) {
        super(interval, units, total, average, vals);
    }

    static HeartRate fromCursor(Cursor cursor) {
        // Always returns a HeartRate, never null. An empty or null heart_rate_values string gives
        // an empty list.
        return new HeartRate(CursorUtils.getInt(cursor, "heart_rate_interval"),
                             CursorUtils.getString(cursor, "heart_rate_units"),
                             CursorUtils.getDouble(cursor, "heart_rate_total"),
                             CursorUtils.getDouble(cursor, "heart_rate_average"),
                             ArrayToStringTransformer.asList(CursorUtils.getString(cursor, "heart_rate_values")));
     }


    /**
     * Called by Details.toContentValues. It writes the five column names that fromCursor reads, so
     * any rename must be made in both methods.
     */
    ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("heart_rate_interval", getInterval());
        contentValues.put("heart_rate_units", getUnits());
        contentValues.put("heart_rate_total", getTotal());
        contentValues.put("heart_rate_average", getAverage());
        contentValues.put("heart_rate_values", ArrayToStringTransformer.asString(getValues()));
        return contentValues;
    }
}
