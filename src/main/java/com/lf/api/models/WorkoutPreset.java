/*
 * Holds a saved workout preset in nine private fields. Only the name, file name and preset XML
 * text have getters, and the class declares no setters or constructor that assigns them.
 */
package com.lf.api.models;

public class WorkoutPreset
{
    private int _workoutId;
    private String _workoutName;
    private String _equipment;
    private int _unit;
    private double _time;
    private double _level;
    private int _goal;
    private String _fileName;
    private String _presetXMLString;

    public String getWorkoutName()
    {
        return _workoutName;
    }

    public String getFileName()
    {
        return _fileName;
    }

    public String getPresetXMLString()
    {
        return _presetXMLString;
    }

    public String toString()
    {
        // Each label is joined to its value with no separator, one pair per line, and the preset
        // XML string is not included.
        String presetString = "_workoutId" + _workoutId + "\n_workoutName" +
                _workoutName + "\n" + "_equipment" + _equipment + "\n" + "_unit" +
                _unit + "\n" + "_time" + _time + "\n" + "_level" + _level + "\n" +
                "_level" + _goal + "\n" + "_fileName" + _fileName + "\n";
        return presetString;
    }
}
