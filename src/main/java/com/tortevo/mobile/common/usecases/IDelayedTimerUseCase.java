/*
 * Contract for running an action once after a delay in milliseconds, and for cancelling it.
 */
package com.tortevo.mobile.common.usecases;

import android.support.annotation.NonNull;

public interface IDelayedTimerUseCase {
    void execute(@NonNull Runnable action, long delayMs);

    void cancel();
}
