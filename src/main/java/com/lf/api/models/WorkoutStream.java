/*
 * Serializable snapshot of a running workout. It holds elapsed time, calories, distance and climb,
 * each paired with a target, plus current and target speed, incline and heart rate, resistance,
 * level, speed RPM, a state code and heart-rate zones. Callers fill it through setters. Only the
 * time, calorie, distance, climb, state and zone values have getters, so speed, incline, heart
 * rate, RPM, resistance, level and target climb can be read back only through toString. Every
 * field is numeric and starts at zero.
 */
package com.lf.api.models;

import java.io.Serializable;

public class WorkoutStream implements Serializable {
    /**
     * Stored as a double, so fractional seconds are kept rather than rounded to whole seconds.
     */
    private double _workoutElapseSeconds;
    private double _targetWorkoutSeconds;
    private double _accumulatedCalories;
    private double _targetCalories;

    private double _accumulatedDistance;
    private double _targetDistance;
    private double _accumulatedDistanceClimbed;
    /**
     * Written only through setTargetDistanceClibmed; no getter reads it, so toString is its only
     * reader.
     */
    private double _targetDistanceClibmed;

    private double _currentSpeed;
    private double _targetSpeed;

    private double _currentResistance;
    private double _currentLevel;
    private double _currentIncline;
    private double _targetIncline;

    private double _currentHeartRate;
    private double _targetHeartRate;
    private double _currentSpeedRPM;

    /**
     * A raw int code; this class gives no meaning to any particular value.
     */
    private int _workoutState;
    /**
     * The explicit 0 matches the default for an int field, so a stream whose zones were never set
     * reports zone 0 for both.
     */
    private int _elapsedHRZone = 0;
    private int _targetHrZone = 0;

    public double getWorkoutElapseSeconds() {
        return _workoutElapseSeconds;
    }

    public void setWorkoutElapseSeconds(double workoutElapseSeconds) {
        this._workoutElapseSeconds = workoutElapseSeconds;
    }

    public double getTargetWorkoutSeconds() {
        return _targetWorkoutSeconds;
    }

    public void setTargetWorkoutSeconds(double targetWorkoutSeconds) {
        this._targetWorkoutSeconds = targetWorkoutSeconds;
    }

    public double getAccumulatedCalories() {
        return _accumulatedCalories;
    }

    public void setAccumulatedCalories(double accumulatedCalories) {
        this._accumulatedCalories = accumulatedCalories;
    }

    public double getTargetCalories() {
        return _targetCalories;
    }

    public void setTargetCalories(double targetCalories) {
        this._targetCalories = targetCalories;
    }

    public double getAccumulatedDistance() {
        return _accumulatedDistance;
    }

    public void setAccumulatedDistance(double accumulatedDistance) {
        this._accumulatedDistance = accumulatedDistance;
    }

    public double getTargetDistance() {
        return _targetDistance;
    }

    public void setTargetDistance(double targetDistance) {
        this._targetDistance = targetDistance;
    }

    public double getAccumulatedDistanceClimbed() {
        return _accumulatedDistanceClimbed;
    }

    public void setAccumulatedDistanceClimbed(double accumulatedDistanceClimbed) {
        this._accumulatedDistanceClimbed = accumulatedDistanceClimbed;
    }

    public void setTargetDistanceClibmed(double targetDistanceClibmed) {
        this._targetDistanceClibmed = targetDistanceClibmed;
    }

    public void setCurrentSpeed(double currentSpeed) {
        this._currentSpeed = currentSpeed;
    }

    public void setTargetSpeed(double targetSpeed) {
        this._targetSpeed = targetSpeed;
    }

    public void setCurrentIncline(double currentIncline) {
        this._currentIncline = currentIncline;
    }

    public void setTargetIncline(double targetIncline) {
        this._targetIncline = targetIncline;
    }

    public void setCurrentHeartRate(double currentHeartRate) {
        this._currentHeartRate = currentHeartRate;
    }

    public void setTargetHeartRate(double targetHeartRate) {
        this._targetHeartRate = targetHeartRate;
    }

    public String toString() {

        // Every field is printed, including those without getters, one per line between "Stream
        // data[" and "]". Two extra newlines follow, which separate consecutive dumps in a log.
        String workoutStreamString = "Stream data[" + "\nworkoutElapseSeconds:"
                + _workoutElapseSeconds + "\nworkoutElapseSeconds:"
                + _workoutElapseSeconds + "\ncurrentSpeed:" + _currentSpeed
                + "\ntargetSpeed:" + _targetSpeed + "\ncurrentIncline:"
                + _currentIncline + "\ntargetWorkoutSeconds:"
                + _targetWorkoutSeconds + "\naccumulatedCalories:"
                + _accumulatedCalories + "\ntargetCalories:" + _targetCalories
                + "\naccumulatedDistance:" + _accumulatedDistance
                + "\ntargetDistance:" + _targetDistance
                + "\naccumulatedDistanceClimbed:" + _accumulatedDistanceClimbed
                + "\ntargetDistanceClibmed:" + _targetDistanceClibmed
                + "\ncurrentHeartRate:" + _currentHeartRate
                + "\ntargetHeartRate:" + _targetHeartRate + "\ncurrentSpeedRPM:"
                + _currentSpeedRPM + "\ncurrentResistance:" + _currentResistance
                + "\ncurrentLevel:" + _currentLevel + "\n:workoutState"
                + _workoutState + "\nelapseHRzone:" + _elapsedHRZone + "\n targetHRZone"+ _targetHrZone +"]\n"
                + "\n\n";

        return workoutStreamString;
    }

    public void setCurrentSpeedRPM(double currentSpeedRPM) {
        this._currentSpeedRPM = currentSpeedRPM;
    }

    public void setCurrentResistance(double currentResistance) {
        this._currentResistance = currentResistance;
    }

    public void setCurrentLevel(double currentLevel) {
        this._currentLevel = currentLevel;
    }

    public int getWorkoutState() {
        return _workoutState;
    }

    public void setWorkoutState(int workoutState) {
        this._workoutState = workoutState;
    }

    /**
     * These accessor names keep the field's leading underscore, unlike the other accessors here,
     * so callers must use the get_ and set_ spelling.
     */
    public int get_elapsedHRZone() {
        return _elapsedHRZone;
    }

    public void set_elapsedHRZone(int _elapsedHRZone) {
        this._elapsedHRZone = _elapsedHRZone;
    }

    public int get_targetHrZone() {
        return _targetHrZone;
    }

    public void set_targetHrZone(int _targetHrZone) {
        this._targetHrZone = _targetHrZone;
    }
}
