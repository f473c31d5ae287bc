/*
 * An immutable value: the centre coordinates and the radius are set once in the constructor, and
 * none of them is range-checked, so any values passed in are kept.
 */
package com.tortevo.mobile.core.model;

/**
 * A circular area: a centre and a radius in meters.
 */
public class Circle {

    private final double latitude;
    private final double longitude;
    private final float radius;

    public Circle(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
