/*
 * Signs a user in automatically from an xid and auth code. login builds a LoginTask that skips the
 * message check and reports the auto sign-in success and failure analytics events. It then runs
 * the task on the shared TasksExecutor through UseCaseUtils and returns that helper's int result.
 */
package com.tortevo.mobile.login.usecases;

import android.content.Context;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.usecases.UseCaseUtils;
import com.tortevo.mobile.login.task.LoginTask;

public class AutoLoginUseCase implements IAutoLoginUseCase {

    TasksExecutor tasksExecutor;
    Context context;

    public AutoLoginUseCase(TasksExecutor tasksExecutor, Context context) {
        this.tasksExecutor = tasksExecutor;
        this.context = context;
    }

    @Override
    public int login(String xid, String authCode) {
        LoginTask task = new LoginTask.Builder(xid, authCode)
                .shouldCheckForMessages(false)
                .successEvent(AnalyticsEvent.Type.AUTO_SIGN_IN_SUCCESS)
                .failedEvent(AnalyticsEvent.Type.AUTO_SIGN_IN_FAILED)
                .build();

        return UseCaseUtils.executeTaskIfConnectionAvailable(context, tasksExecutor, task, true);
    }

}
