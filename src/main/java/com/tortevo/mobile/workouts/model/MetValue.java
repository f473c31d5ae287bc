/*
 * Holds a named MET value together with the mph interval it applies to; the JSON fields, the full
 * constructor or the setters fill it, and getId identifies it as a StoredModel.
 */
package com.tortevo.mobile.workouts.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.tortevo.mobile.core.model.StoredModel;

public class MetValue implements StoredModel {

    /**
     * Storage key names for each field; the mph interval gets separate minimum and maximum keys
     * rather than one.
     */
    public static String ID = "id";
    public static String NAME = "name";
    public static String MPH_INTERVAL_MIN = "mph_interval_min";
    public static String MPH_INTERVAL_MAX = "mph_interval_max";
    public static String MET_VALUE = "met_value";

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("mphInterval")
    private MphInterval mphInterval;

    @JsonProperty("metValue")
    private float metValue;

    /**
     * Leaves every field null or zero until the setters fill it.
     */
    public MetValue() {}


    public MetValue(String id, String name, MphInterval mphInterval, float metValue) {
        this.id = id;
        this.name = name;
        this.mphInterval = mphInterval;
        this.metValue = metValue;
    }


    @Override
    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }


    public void setName(String name) {
        this.name = name;
    }


    public MphInterval getMphInterval() {
        return mphInterval;
    }


    public void setMphInterval(MphInterval mphInterval) {
        this.mphInterval = mphInterval;
    }


    public float getMetValue() {
        return metValue;
    }


    public void setMetValue(float metValue) {
        this.metValue = metValue;
    }
}
