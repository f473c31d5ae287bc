/*
 * Holds a workout's distance samples, which are an interval, units, a total, an average and a list
 * of values kept in SampledValue. Callers create it through the Builder. toContentValues and
 * fromCursor map these fields to the distance_* columns, and the value list is packed into one
 * string by ArrayToStringTransformer.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.tortevo.mobile.core.util.CursorUtils;

import java.util.List;

public class Distance extends SampledValue {

    /**
     * Any field never set keeps its default: 0 for the numbers and null for units and vals. These
     * are passed on to the superclass as they are.
     */
    public static class Builder
    {
        private int interval;
        private String units;
        private double total;
        private double average;
        private List<Double> vals;

        public Builder interval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder units(String units) {
            this.units = units;
            return this;
        }

        public Builder total(double total) {
            this.total = total;
            return this;
        }

        public Builder average(double average) {
            this.average = average;
            return this;
        }

        public Builder vals(List<Double> vals) {
            this.vals = vals;
            return this;
        }

        public Distance build() {
            return new Distance(interval, units, total, average, vals);
        }
    }

    //region Legacy constructor
    @Deprecated
    public Distance() {}
    //endregion

    private Distance(int interval, String units, double total, double average, List<Double> vals) {
        super(interval, units, total, average, vals);
    }

    /**
     * Called by Details.toContentValues. The list goes through asString here and is turned back
     * into a list by asList in fromCursor, so both must use the same delimiter.
     */
    ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("distance_interval", getInterval());
        contentValues.put("distance_units", getUnits());
        contentValues.put("distance_total", getTotal());
        contentValues.put("distance_average", getAverage());
        contentValues.put("distance_values", ArrayToStringTransformer.asString(getValues()));
        return contentValues;
    }

    static Distance fromCursor(Cursor cursor) {
        // Always returns a Distance, never null. A null or empty distance_values string gives an
        // empty list of values.
        return new Builder()
                .interval(CursorUtils.getInt(cursor, "distance_interval"))
                .units(CursorUtils.getString(cursor, "distance_units"))
                .total(CursorUtils.getDouble(cursor, "distance_total"))
                .average(CursorUtils.getDouble(cursor, "distance_average"))
                .vals(ArrayToStringTransformer.asList(CursorUtils.getString(cursor, "distance_values")))
                .build();
    }
}
