/*
 * Builds a login task from the xid, passcode, new email, new password and the two analytics
 * events, and runs it through UseCaseUtils.executeTaskIfConnectionAvailable. After a successful
 * finish, it rewrites the application's last used credentials with the new email and password.
 */
package com.tortevo.mobile.login.checkup.use_cases;

import android.content.Context;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.login.task.StandardLoginTask;

public class LinkEmailUseCase implements ILinkEmailUseCase {

    private final TasksExecutor tasksExecutor;
    private final Context context;

    public LinkEmailUseCase(Context context, TasksExecutor tasksExecutor) {
        this.tasksExecutor = tasksExecutor;
        this.context = context;
    }

    @Override
    public int login(String xid, String passcode, @NonNull String newEmail, @NonNull String newPassword,
                     @NonNull AnalyticsEvent successEvent, @NonNull AnalyticsEvent failedEvent) {
        final StandardLoginTask.Builder builder = new StandardLoginTask.Builder(xid, passcode)
                .newEmail(newEmail)
                .newPassword(newPassword)
                .successEvent(successEvent)
                .failedEvent(failedEvent);

        // The int status is returned unchanged, and the presenter treats 1 as meaning no
        // connection.
        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, builder.build(), true);
    }

    @Override
    public void updateUserCredentials(@NonNull String newEmail, @NonNull String newPassword) {
        // When no credentials were stored before, nothing is created and the new values are not
        // saved.
        final UserCredentials lastCreds = TortevoApplication.getInstance().getLastUsedUserCredentials();
        if (lastCreds != null) {
            lastCreds.setUsername(newEmail);
            lastCreds.setPassword(newPassword);
            // The returned object is edited in place and then passed to the setter.
            TortevoApplication.getInstance().setLastUsedCredentials(lastCreds);
        }
    }
}
