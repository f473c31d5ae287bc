/*
 * Two boolean flags, noXCapture and scanQr, that configure workout recording.
 */
package com.tortevo.mobile.core.model.features;

public interface RecordWorkoutFeature extends Feature {

    boolean noXCapture();
    boolean scanQr();
}
