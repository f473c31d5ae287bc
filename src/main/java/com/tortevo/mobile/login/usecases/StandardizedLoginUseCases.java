/*
 * Login use cases whose sign-in step builds a StandardLoginTask. Everything else, including
 * navigation and running the task on the executor, is inherited from ActivityBasedLoginUseCases.
 */
package com.tortevo.mobile.login.usecases;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.task.StandardLoginTask;

public class StandardizedLoginUseCases extends ActivityBasedLoginUseCases {

    public StandardizedLoginUseCases(Activity activity, TasksExecutor tasksExecutor, ConfigDAO configDAO,
                                     BrandConfig brandConfig, int forgotPassType) {
        super(activity, tasksExecutor, configDAO, brandConfig, forgotPassType);
    }

    @Override
    protected Task getSignInTask(String xid, String passcode, @Nullable String homeClubUuid, @Nullable String newEmail) {
        // Both optional values are forwarded to the builder as given, nulls included; how they are
        // used is decided inside StandardLoginTask.
        return new StandardLoginTask.Builder(xid, passcode)
                .homeClubUuid(homeClubUuid)
                .newEmail(newEmail)
                .build();
    }

}
