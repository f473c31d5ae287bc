/*
 * Creates the TimerTask that runs a given action when a timer fires.
 */
package com.tortevo.mobile.common.usecases;

import android.support.annotation.NonNull;

import java.util.TimerTask;

public interface ITimerTaskProducer {
    @NonNull
    TimerTask newInstance(@NonNull Runnable action);
}
