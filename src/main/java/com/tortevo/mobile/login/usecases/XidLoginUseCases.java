/*
 * Login use cases whose sign-in step builds a LoginTask, and the builder receives only the xid,
 * passcode and home club uuid. Navigation and task execution come from ActivityBasedLoginUseCases.
 */
package com.tortevo.mobile.login.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.login.task.LoginTask;

public class XidLoginUseCases extends ActivityBasedLoginUseCases {

    public XidLoginUseCases(Activity activity, TasksExecutor tasksExecutor, ConfigDAO configDAO,
                            BrandConfig brandConfig, int forgotPassType) {
        super(activity, tasksExecutor, configDAO, brandConfig, forgotPassType);
    }

    @Override
    protected Task getSignInTask(String xid, String passcode, String homeClubUuid, String newEmail) {
        return new LoginTask.Builder(xid, passcode)
                .homeClubUuid(homeClubUuid)
                .build();
    }

}
