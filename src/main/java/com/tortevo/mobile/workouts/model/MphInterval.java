package com.tortevo.mobile.workouts.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A speed range in miles per hour; either bound may be missing (null).
 */
public class MphInterval {

    /**
     * Jackson leaves a bound null when the JSON has no "min" or "max".
     */
    @JsonProperty("min")
    private Float min;

    @JsonProperty("max")
    private Float max;

    /**
     * Needed by Jackson to create the object before it fills the fields.
     */
    public MphInterval() {}


    public Float getMin() {
        return min;
    }


    public void setMin(Float min) {
        this.min = min;
    }


    public Float getMax() {
        return max;
    }


    public void setMax(Float max) {
        this.max = max;
    }
}
