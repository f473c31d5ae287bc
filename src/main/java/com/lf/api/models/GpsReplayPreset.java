/*
 * Workout preset that adds a list of replay locations to the fields it inherits from
 * WorkoutPreset.
 */
package com.lf.api.models;

import java.util.List;

public class GpsReplayPreset extends WorkoutPreset {
    private List<ReplayLocation> replayLocationsList;

    public List<ReplayLocation> getReplayLocationsList() {
        return replayLocationsList;
    }
}
