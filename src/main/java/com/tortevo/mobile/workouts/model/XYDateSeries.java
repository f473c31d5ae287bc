package com.tortevo.mobile.workouts.model;

import org.achartengine.model.XYSeries;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A chart series whose points may carry the date they stand for (for axis labels), and the units
 * of its y values.
 */
public class XYDateSeries extends XYSeries {

    private final String units;
    /**
     * Parallel to the points in add order: the date at index i belongs to the i-th point added.
     */
    private final List<Date> dates = new ArrayList<>();

    public XYDateSeries(String title) {
        this(title, null);
    }


    public XYDateSeries(String title, String units) {
        super(title);
        this.units = units;
    }


    /**
     * Adds a point without a date.
     */
    @Override
    public synchronized void add(double x, double y) {
        // A null date keeps the date list as long as the point list.
        add(x, y, null);
    }


    /**
     * Point and date are added under one lock, so a reader never sees the two lists at different
     * lengths.
     */
    public synchronized void add(double x, double y, Date date) {
        super.add(x, y);
        dates.add(date);
    }


    public String getUnits() {
        return units;
    }


    /**
     * @return the date of the point at index, or null when it was added without one
     */
    public synchronized Date getDate(int index) {
        // Throws for an index past the last point added.
        return dates.get(index);
    }
}
