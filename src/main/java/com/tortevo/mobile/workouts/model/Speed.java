/*
 * Stores a sampled speed series and maps it to and from speed_ prefixed database columns in the
 * same way as Resistance; ArrayToStringTransformer packs the value list into one string column and
 * unpacks it on read.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;

import java.util.List;

public class Speed extends SampledValue {

    public Speed() {

    }


    /**
     * Writes the same five columns that fromCursor reads back.
     */
    ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put("speed_interval", getInterval());
        contentValues.put("speed_units", getUnits());
        contentValues.put("speed_total", getTotal());
        contentValues.put("speed_average", getAverage());
        contentValues.put("speed_values", ArrayToStringTransformer.asString(getValues()));

        return contentValues;
    }


    public Speed(int interval, String units, double total, double average, List<Double> vals) {
        super(interval, units, total, average, vals);
    }


    /**
     * Arguments follow the superclass order: interval, units, total, average, values.
     */
    static Speed fromCursor(Cursor cursor) {
        return new Speed(CursorUtils.getInt(cursor, "speed_interval"),
                         CursorUtils.getString(cursor, "speed_units"),
                         CursorUtils.getDouble(cursor, "speed_total"),
                         CursorUtils.getDouble(cursor, "speed_average"),
                         ArrayToStringTransformer.asList(CursorUtils.getString(cursor, "speed_values")));
    }
}
