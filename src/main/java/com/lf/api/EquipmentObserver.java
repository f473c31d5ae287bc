/*
 * Callback contract for an equipment session, grouped into connection lifecycle, incoming stream
 * and result data, console limits and units, workout control events, acknowledgements of control
 * requests, and errors.
 */
package com.lf.api;

import com.lf.api.models.WorkoutPreset;
import com.lf.api.models.WorkoutStream;

import java.util.List;

public interface EquipmentObserver {
    //Connection/Initialization
    public void onInit();

    public void onConnection();

    public void onConnected();

    public void onDisconnected();

    //Results/Info
    public void onStreamReceived(WorkoutStream workoutStream);

    /**
     * Receives a float size at the start of a workout result transfer, before
     * onWorkoutResultReceived delivers the finished result.
     */
    public void onWorkoutResultStartTransfer(float pProgressSize);

    public void onWorkoutResultReceived(WorkoutResult pWorkoutResult);

    public void onConsoleMaxTimeReceived(int maxTimeLimitSeconds);

    public void onConsoleMaxInclineReceived(double maxInclineLimit);

    public void onConsoleUnitsReceived(byte unitsType);

    public void onAutologinSent();

    public void onShowConsoleMessageAckReceived(boolean accepted);

    //Workout Control
    public void onWorkoutPresetSent(int presetId);

    public void onWorkoutResume();

    public void onWorkoutPaused();

    //Workout Control responses
    public void onSetWorkoutWattsAckReceived(boolean accepted);

    public void onSetWorkoutLevelAckReceived(boolean accepted);

    public void onSetWorkoutInclineAckReceived(boolean accepted);

    public void onSetWorkoutThrAckReceived(boolean accepted);

    public void onDisplaySettingsRequest();

    /**
     * The only callback that returns a value: the implementation supplies the list of presets to
     * send, rather than being told about an event.
     */
    public List<WorkoutPreset> onSendingWorkoutPreset();

    //Misc
    public void onError(Exception e);


}
