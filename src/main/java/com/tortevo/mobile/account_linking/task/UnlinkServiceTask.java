/*
 * Unlinks a service by id through the company component and records a success analytics event
 * carrying the service name. It then synchronously runs a user profile reload followed by a
 * connected-services reload. Any exception in that sequence is tracked as a not-unlinked event and
 * rethrown unchanged. Start and finish are announced to Listener implementations through the
 * nested event classes.
 */
package com.tortevo.mobile.account_linking.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.settings.task.LoadUserProfileTask;

public class UnlinkServiceTask implements Task {

    public static interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEvent extends TaskFinishedEvent {}

    private final String serviceId;
    private String serviceName = "";

    public UnlinkServiceTask(String serviceId, String serviceName) {
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        AnalyticsTracker tracker = TortevoApplication.getInstance().getAnalyticsTracker();
        try {
            TortevoApplication.getComponent()
                    .company().unlinkAccount(serviceId);
            tracker.trackEvent(AnalyticsEvent.Type.CONNECTED_APPS_UNLINKED_SUCCESSFULLY.newEvent().addParam(
                    app.getString(R.string.analytics_param_connected_apps_partner_name), serviceName));
            TaskLauncher.initTask(app, new LoadUserProfileTask()).launchSync();
            // Uses the no-argument LoadServicesTask, so no expired-service check runs here; this
            // reload starts only after the profile reload's launchSync has returned.
            TaskLauncher.initTask(app, new LoadServicesTask()).launchSync();
        } catch (Exception e) {
            tracker.trackEvent(AnalyticsEvent.Type.CONNECTED_APPS_NOT_UNLINKED.newEvent().addErrorParams(app, e));
            throw e;
        }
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
        return 0;
    }

    /**
     * Equality and hash use only serviceId; serviceName is ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnlinkServiceTask that = (UnlinkServiceTask) o;

        return serviceId.equals(that.serviceId);

    }

    @Override
    public int hashCode() {
        return serviceId.hashCode();
    }
}
