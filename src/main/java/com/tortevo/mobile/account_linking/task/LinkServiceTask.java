/*
 * Links the user's account with an external service by handing the service auth URL to the company
 * component. After that it records a success analytics event and synchronously launches a user
 * profile reload. On a TortevoException it records a failure event and throws a TaskException
 * whose flag says whether the server answered HTTP 409 Conflict. getData always returns null, so
 * observers learn of success only from the absence of an error.
 */
package com.tortevo.mobile.account_linking.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.IDataHolder;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

import java.net.HttpURLConnection;

public class LinkServiceTask implements IDataHolder<Void>, UseCaseTask {

    /**
     * Carries only the conflict flag; the TortevoException it replaces is not attached as cause,
     * so callers see just the boolean.
     */
    public static abstract class TaskException extends Exception {

        public static TaskException build(boolean errorLinkedWithOtherUser) {
            return new AutoValue_LinkServiceTask_TaskException(errorLinkedWithOtherUser);
        }

        public abstract boolean errorLinkedWithOtherUser();
    }

    private String serviceName = "";
    private final String serviceAuthUrl;

    public LinkServiceTask(String serviceAuthUrl, String serviceName) {
        this.serviceAuthUrl = serviceAuthUrl;
        this.serviceName = serviceName;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        AnalyticsTracker tracker = TortevoApplication.getInstance().getAnalyticsTracker();
        try {
            TortevoApplication.getComponent()
                    .company().linkAccount(serviceAuthUrl);

            tracker.trackEvent(AnalyticsEvent.Type.CONNECTED_APPS_LINKED_SUCCESSFULLY.newEvent().addParam(
                    app.getString(R.string.analytics_param_connected_apps_partner_name), serviceName));
            // Runs only after the link call and the success event completed; exceptions of types
            // other than TortevoException thrown in this try block pass through without the
            // failure event.
            TaskLauncher.initTask(app, new LoadUserProfileTask()).launchSync();
        } catch (TortevoException e) {
            // A conflict means the service account is already linked to another user
            boolean errorLinkedWithOtherUser = e.getHttpCode() == HttpURLConnection.HTTP_CONFLICT;
            tracker.trackEvent(AnalyticsEvent.Type.CONNECTED_APPS_NOT_LINKED.newEvent().addErrorParams(app, e));
            throw TaskException.build(errorLinkedWithOtherUser);
        }
    }

    @Override
    public Void getData() {
        return null;
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    /**
     * Equality and hash use only serviceAuthUrl, so two tasks for the same URL with different
     * service names compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LinkServiceTask that = (LinkServiceTask) o;

        return serviceAuthUrl.equals(that.serviceAuthUrl);

    }

    @Override
    public int hashCode() {
        return serviceAuthUrl.hashCode();
    }
}
