/*
 * Asks the server to resend the email verification message. When the server reports that
 * verification is already done, it marks the last used credentials as verified and saves them back
 * to the application. The started and finished events it returns are specific to this task, and
 * listeners receive them through the onEventMainThread methods.
 */
package com.tortevo.mobile.dashboard.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.model.ResultStatus;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class RequestEmailVerificationTask implements Task {

    public static class FinishedEvent extends TaskFinishedEvent {}
    public static class StartedEvent extends TaskStartedEvent {}

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        // Credentials are read before the request and dereferenced only in the already-done
        // branch.
        UserCredentials creds = app.getLastUsedUserCredentials();
        ExerciserApi client = TortevoApplication.getComponent().exerciser();
        ResultStatus result = client.resendVerify();
        // Only ALREADY_DONE changes local state; any other status leaves the credentials
        // untouched. Exceptions from the request propagate to the caller of execute.
        if (result == ResultStatus.ALREADY_DONE ) {
            creds.setVerified(true);
            app.setLastUsedCredentials(creds);
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances of exactly this class count as equal, and the constant hash code keeps
        // hashing consistent with that. As a result, a set or map can hold at most one such task
        // at a time.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        // Each call returns a new event object; the concrete types let listeners tell this task's
        // events apart from those of other tasks.
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }
}
