/*
 * Signs in again with the username and password of the last used credentials, optionally for
 * another club, and brings the stored credentials and profile home club up to date. The brand
 * config decides whether the standard or the older login API is used. Migration status and
 * postExecute are checked as in a first login, and only postExecute failures go through
 * onLoginFailed. Started and finished events are sticky, and the finished one carries the
 * inherited state fields set during execute.
 */
package com.tortevo.mobile.login.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login.client.LoginActionResult;
import com.tortevo.mobile.login.model.MigrationStatus;

public class ReloginTask extends AbstractLoginTask implements Task {

    /**
     * When null the login keeps the current club; when set, the dynamic features task's last run
     * time is also cleared after success.
     */
    private final String clubUuid;

    public ReloginTask() {
        this(null);
    }

    public ReloginTask(String clubUuid) {
        super(TortevoApplication.getComponent().analyticsTracker(),
                TortevoApplication.getComponent().analyticsUtils());
        this.clubUuid = clubUuid;
    }

    @Override
    public void execute(TortevoApplication context) throws Exception {
        // Credentials from an earlier login must be stored, since their username and password are
        // read without a check.
        UserCredentials oldCredentials = context.getLastUsedUserCredentials();

        LoginActionResult result;

        if(TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled()){
            // The standard path passes null for every optional argument, so clubUuid does not
            // reach this API.
            result = TortevoApplication.getComponent().standardLogin().loginAndCheckMigration(
                    oldCredentials.getUsername(), oldCredentials.getPassword(), null, null, null, null, null, null);
        } else {
            result = TortevoApplication.getComponent().login().loginAndCheckMigration(
                    oldCredentials.getUsername(), oldCredentials.getPassword(), clubUuid, false, false);
        }

        credentials = result.getCredentials();
        if (credentials != null) {
            context.setLastUsedCredentials(credentials);
            credentials.defineHomeClubName(context);
            // The profile's home club is taken from the new credentials and saved, and the home
            // club timezone is cleared so no value kept for the old club remains.
            UserProfile profile = context.getUserProfile();
            profile.setHomeClubUuid(credentials.getHomeClubUuid());
            context.setUserProfile(profile, true);
            context.clearUserHomeclubTimezone();
        }

        TortevoException migrationException = checkMigrationStatus(context, result);
        if (migrationException != null) {
            // Unlike the other login tasks, this failure is thrown without tracking an event.
            throw migrationException;
        }
        try {
            postExecute(context);
        } catch (Exception e) {
            throw onLoginFailed(context, e, analyticsTracker);
        }

        if (clubUuid != null) {
            //if user changed homeclub clear dynamic features last execution time to got updated configs
            TasksExecutor.clearTaskLastExecutionTimeLegacy(context, DynamicFeaturesTask.class);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on clubUuid alone, so two relogins for the same club, or two without
        // one, are equal.
        return this == o || o instanceof ReloginTask
                && (clubUuid != null ? clubUuid.equals(((ReloginTask) o).clubUuid)
                : ((ReloginTask) o).clubUuid == null);
    }

    @Override
    public int hashCode() {
        return clubUuid != null ? clubUuid.hashCode() : 0;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // Built from the state fields written during execute, so it reports the outcome of the
        // most recent run, including a failed one.
        return new FinishedEvent(isErrorNoSuchUser, validationErrors, isPasswordExpired, migrationStatus, credentials, isLinkEmailRequired, isChangeEmailRequired);
    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(FinishedEvent event);

        void onEventMainThread(StartedEvent event);

    }

    public static class StartedEvent extends TaskStartedEvent {
        @Override
        public boolean isSticky() {
            return true;
        }
    }

    public static class FinishedEvent extends AbstractLoginTask.FinishedEvent {
        @Override
        public boolean isSticky() {
            return true;
        }

        public FinishedEvent(boolean isErrorNoSuchUser, boolean validationErrors, boolean isPasswordExpired,
                             MigrationStatus migrationStatus, UserCredentials credentials, boolean isLinkEmailRequired, boolean isChangeEmailRequired) {
            // The third flag is fixed to false and the seventh argument to null for every relogin.
            super(isErrorNoSuchUser, validationErrors, false, isPasswordExpired, migrationStatus, credentials, null, isLinkEmailRequired, isChangeEmailRequired);
        }
    }
}
