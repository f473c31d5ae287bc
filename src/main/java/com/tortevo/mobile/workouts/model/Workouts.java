/*
 * Holds one workouts response: the speed and distance units shared by its entries, plus the list
 * of Interval entries. It turns the list into one database row per entry, stamped with the shared
 * units and the query's interval and source filters. It rebuilds a response by walking a cursor
 * over such rows, and the interval type column written here is what Interval reads back into its
 * filter.
 */
package com.tortevo.mobile.workouts.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.util.CursorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a workouts response
 * <p/>
 */
public class Workouts {
    @JsonProperty("speedUnit")
    private String speedUnit;

    @JsonProperty("distanceUnit")
    private String distanceUnit;

    @JsonProperty("intervals")
    private List<Interval> intervals;


    @Deprecated
    public Workouts() {

    }


    public Workouts(String speedUnit, String distanceUnit, List<Interval> intervals) {
        this.speedUnit = speedUnit;
        this.distanceUnit = distanceUnit;
        this.intervals = intervals;
    }


    /**
     * Takes the units from the row the cursor is on, then makes one Interval per row from that
     * position until past the last, so the caller must move the cursor to the first row
     * beforehand; the cursor is left after the last row.
     */
    public static Workouts fromCursor(Cursor cursor) {
        Workouts workouts = new Workouts();
        workouts.speedUnit = CursorUtils.getString(cursor, "speed_unit");
        workouts.distanceUnit = CursorUtils.getString(cursor, "distance_unit");
        List<Interval> intervals = new ArrayList<>();
        while (!cursor.isAfterLast()) {
            Interval interval = Interval.fromCursor(cursor);
            intervals.add(interval);
            cursor.moveToNext();
        }
        workouts.intervals = intervals;
        return workouts;
    }


    /**
     * A null interval list yields an empty list. Each entry's own values are extended with the
     * response units and the two filter columns, using the toString form that Interval's cursor
     * constructor parses with IntervalFilter.fromString.
     */
    public List<ContentValues> toContentValues(WorkoutsParameters workoutsParameters) {
        ArrayList<ContentValues> valuesArray = new ArrayList<>();

        List<Interval> intervals = getIntervals();

        if (intervals != null) {
            for (Interval interval : intervals) {
                ContentValues values = interval.toContentValues();
                values.put("speed_unit", speedUnit);
                values.put("distance_unit", distanceUnit);
                values.put("workout_interval_type", workoutsParameters.getIntervalFilter().toString());
                values.put("workout_source_filter", workoutsParameters.getSourceFilter().toString());
                valuesArray.add(values);
            }
        }

        return valuesArray;
    }


    public String getSpeedUnit() {
        return speedUnit;
    }


    public String getDistanceUnit() {
        return distanceUnit;
    }


    public List<Interval> getIntervals() {
        return intervals;
    }

}
