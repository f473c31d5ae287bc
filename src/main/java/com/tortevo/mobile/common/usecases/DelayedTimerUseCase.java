/*
 * Runs one action after a delay on a Timer, keeping at most one pending task. Each execute cancels
 * the previous task and then schedules a new one from the task producer.
 */
package com.tortevo.mobile.common.usecases;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

public class DelayedTimerUseCase implements IDelayedTimerUseCase {
    @NonNull
    private final Timer timer;
    @NonNull
    private final ITimerTaskProducer taskProducer;
    @Nullable
    private TimerTask task;

    public DelayedTimerUseCase(@NonNull Timer timer,
                               @NonNull ITimerTaskProducer taskProducer) {
        this.timer = timer;
        this.taskProducer = taskProducer;
    }

    @Override
    public void execute(@NonNull Runnable action, long delayTime) {
        cancel();

        task = taskProducer.newInstance(action);

        // Timer.schedule rejects a task that was already scheduled or cancelled, so the producer
        // has to return a new TimerTask on every call.
        timer.schedule(task, delayTime);
    }

    @Override
    public void cancel() {
        if (task != null) {
            task.cancel();
        }
    }
}
