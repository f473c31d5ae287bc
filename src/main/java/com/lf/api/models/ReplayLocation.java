package com.lf.api.models;

/**
 * One point of a recorded route that a {@link GpsReplayPreset} replays on the console.
 */
public class ReplayLocation {
}
