package com.tortevo.mobile.workouts.model;

/**
 * The chart series a workout or a period of workouts can be drawn as.
 */
public enum SeriesType {
    HR,
    RST,
    SPEED,
    DISTANCE,
    CALORIES,
    DURATION,
    AVGPACE
}
