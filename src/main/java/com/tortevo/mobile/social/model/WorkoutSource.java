/*
 * Lists workout origins, each carrying the string used to represent it in data.
 */
package com.tortevo.mobile.social.model;

/**
 * Workout sources.
 */
public enum WorkoutSource {
    NONE("NONE"),
    FITNESS_MACHINE("FITNESS_MACHINE"),
    MANUAL("MANUAL"),
    EXTERNAL("EXTERNAL"),
    XCAPTURE("XCAPTURE"),
    ;

    private final String workoutSource;

    WorkoutSource(String workoutSource) {
        this.workoutSource = workoutSource;
    }

    public String getWorkoutSource() {
        return workoutSource;
    }

    /**
     * Looks up a constant by its stored string and returns null for an unknown or null input,
     * where valueOf would throw.
     */
    public static WorkoutSource safeValueOf(String src) {
        for (WorkoutSource source : values()) {
            if (source.getWorkoutSource().equals(src)) {
                return source;
            }
        }

        return null;
    }
}
