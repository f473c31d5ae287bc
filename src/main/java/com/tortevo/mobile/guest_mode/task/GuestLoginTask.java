/*
 * Runs a guest login as a task. It clears user preferences, then asks the guest-login client for
 * credentials. On success it marks them as a guest's, stores them, identifies the user for
 * analytics, and synchronously updates the companies for the configured chain before the inherited
 * post-login step. A failure in that last stage goes through onLoginFailed, which also records a
 * sign-in error event.
 */
package com.tortevo.mobile.guest_mode.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.guest_mode.model.UserMembershipType;
import com.tortevo.mobile.login.task.AbstractLoginTask;

public class GuestLoginTask extends AbstractLoginTask implements Task  {

    /**
     * Uuid of a previous guest session, or null. It is forwarded unchanged to the guest-login
     * client.
     */
    private String uuid;

    public GuestLoginTask(String uuid) {
        super(TortevoApplication.getComponent().analyticsTracker(),
                TortevoApplication.getComponent().analyticsUtils());
        this.uuid = uuid;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Preferences are cleared before the network call, so they stay cleared even if login
        // throws.
        PreferenceUtils.clearUserRelatedPreferences(application);

        // credentials is an inherited field; exceptions from login itself propagate without
        // passing through onLoginFailed.
        credentials = TortevoApplication.getComponent().guestLogin().login(uuid);

        // A null result ends the task quietly, with no stored credentials and no error.
        if (credentials != null) {
            clearUserCacheIfNeed(application);
            // Saves the uuid from the server's credentials, not the uuid passed in.
            PreferenceUtils.setLastUsedGuestUuid(application, credentials.getUuid());
            // The guest flag is set before the credentials are stored as the last used ones.
            credentials.setIsGuestUser(true);
            application.setLastUsedCredentials(credentials);

            analyticsTracker.identify(credentials.getUuid(), UserMembershipType.GUEST_USER);

            try {
                // launchSync makes the company update finish before postExecute runs.
                TaskLauncher.initTask(application, new UpdateCompaniesTask(new ConfigDAO(application).getChainAlias(), false))
                        .launchSync();
                postExecute(application);
            } catch (Exception ex) {
                // The exception returned by onLoginFailed, which may differ from the caught one,
                // is what gets rethrown.
                ex = onLoginFailed(application, ex, analyticsTracker);
                throw ex;
            }
        }
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new GuestLoginTask.StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new GuestLoginTask.FinishedEvent();
    }

    @Override
    public long getSkipExecutionPeriod() {
        // A skip period of 0 lets the task run again at any time.
        return 0;
    }

    @Override
    protected Exception onLoginFailed(TortevoApplication application,
                                      Exception ex,
                                      AnalyticsTracker analyticsTracker) {
        // Base failure handling runs first; its returned exception is then the one tracked and
        // returned.
        ex = super.onLoginFailed(application, ex, analyticsTracker);
        analyticsTracker.trackEvent(AnalyticsEvent.Type.SIGN_IN_ERROR
                .newEvent().addErrorParams(application, ex));

        return ex;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(GuestLoginTask.StartedEvent event);
        void onEventMainThread(GuestLoginTask.FinishedEvent event);
    }

    /**
     * Non-sticky, so listeners registered after the event is posted do not receive it.
     */
    public static class StartedEvent extends TaskStartedEvent {
        @Override
        public boolean isSticky() {
            return false;
        }
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        @Override
        public boolean isSticky() {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Equality and hashing are left to AbstractLoginTask; the uuid field takes no part.
        return super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }
}
