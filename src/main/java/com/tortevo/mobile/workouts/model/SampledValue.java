package com.tortevo.mobile.workouts.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A series of samples taken every {@code interval} seconds during a workout, with its units, total
 * and average. Subclasses store it under their own column prefix.
 */
public abstract class SampledValue {

    @JsonProperty("interval")
    private int interval;

    @JsonProperty("units")
    private String units;

    @JsonProperty("total")
    private double total;

    @JsonProperty("average")
    private double average;

    @JsonProperty("values")
    private List<Double> values = new ArrayList<>();

    /**
     * Used by Jackson, which then fills the fields from JSON.
     */
    protected SampledValue() {
    }


    protected SampledValue(int interval, String units, double total, double average, List<Double> vals) {
        this.interval = interval;
        this.units = units;
        this.total = total;
        this.average = average;
        // A null list is stored as an empty one, so values from this constructor is never null.
        this.values = vals != null ? vals : new ArrayList<Double>();
    }


    public int getInterval() {
        return interval;
    }


    public String getUnits() {
        return units;
    }


    public double getTotal() {
        return total;
    }


    public double getAverage() {
        return average;
    }


    /**
     * Returns the stored list itself, so changes to it change this object.
     */
    public List<Double> getValues() {
        return values;
    }
}
