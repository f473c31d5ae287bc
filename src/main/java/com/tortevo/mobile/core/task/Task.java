/*
 * Contract for a unit of background work run by the executor: it does the work, supplies its
 * started and finished events, and states how long after a success a non-forced post may be
 * skipped.
 */
package com.tortevo.mobile.core.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public interface Task {

    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    long DEFAULT_SKIP_EXECUTION_PERIOD = 5 * 60 * 1000;

    void execute(TortevoApplication app) throws Exception;

    @NonNull
    TaskStartedEvent getTaskStartedEvent();

    @NonNull
    TaskFinishedEvent getTaskFinishedEvent();

    long getSkipExecutionPeriod();
}
