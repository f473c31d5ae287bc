/*
 * Task that wraps a single push SDK call setting the subscriber key to the given uuid; it
 * announces its start and finish through its own nested event types.
 */
package com.tortevo.mobile.exacttarget.task;

import com.exacttarget.etpushsdk.ETPush;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

/**
 * Registers the user's uuid as the ExactTarget subscriber key, so pushes can be addressed to this
 * user. Fails with ETException while the push SDK is not configured.
 */
public class RegisterETSubscriberKeyTask implements Task {

    private final String userUuid;

    public RegisterETSubscriberKeyTask(String userUuid) {
        this.userUuid = userUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // The app argument is unused; the key goes to the SDK's singleton instance.
        ETPush.getInstance().setSubscriberKey(userUuid);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        // Uses the default skip period from the Task interface.
        return DEFAULT_SKIP_EXECUTION_PERIOD;
    }

    /**
     * Equality and hash depend only on the uuid, so two tasks for the same user, or two with a
     * null uuid, count as the same task.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RegisterETSubscriberKeyTask that = (RegisterETSubscriberKeyTask) o;

        return userUuid != null ? userUuid.equals(that.userUuid) : that.userUuid == null;
    }

    @Override
    public int hashCode() {
        return userUuid != null ? userUuid.hashCode() : 0;
    }

    /**
     * Empty subclasses give listeners an event type specific to this task; each getter call
     * returns a new instance.
     */
    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }
}
