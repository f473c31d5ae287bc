/*
 * Creates a guest pass on the server for this device's Android ID and an optional first visit
 * date, then stores the result. If the call fails, the failure analytics event is tracked with the
 * error's details when it is set, and the exception is rethrown, so nothing is stored and no
 * success is tracked. On success the pass goes to the preferences, and to the dashboard stats
 * storage when it is non-null, and then the success event is tracked. The finished event reports
 * the config field that execute() set.
 */
package com.tortevo.mobile.guest_pass.task;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

/**
 * Creates a guest pass for the signed-in user on this device, optionally for a chosen first visit,
 * and stores the new pass. The analytics events, when given, are tracked on success or failure.
 */
public class CreateGuestPassTask implements Task {

    /**
     * Passed to the API as is, including null; CreateGuestPassIfNeededTask also passes null for
     * this argument.
     */
    @Nullable
    private final String firstVisitDate;
    @Nullable
    private final AnalyticsEvent successEvent;
    @Nullable
    private final AnalyticsEvent failedEvent;

    private GuestPassConfig config;

    public CreateGuestPassTask(@Nullable String firstVisitDate,
                               @Nullable AnalyticsEvent successEvent,
                               @Nullable AnalyticsEvent failedEvent) {
        this.firstVisitDate = firstVisitDate;
        this.successEvent = successEvent;
        this.failedEvent = failedEvent;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        try {
            config = TortevoApplication.getComponent().guestPass()
                    .createGuestPass(getDeviceId(application), firstVisitDate);
        } catch (Exception e) {
            if (failedEvent != null) {
                // The error details are added to the event before tracking, using the application
                // context.
                application.getAnalyticsTracker().trackEvent(failedEvent.addErrorParams(application.getApplicationContext(), e));
            }
            // Rethrowing the same exception keeps the task failed after tracking, so callers still
            // see the original error.
            throw e;
        }
        // The guest pass screen reads the pass from the preferences, the dashboard tile from the
        // stats storage.
        PreferenceUtils.setGuestPassConfig(application, config);
        if (config != null) {
            new DashboardStatsStorageDAO(application).saveGuestPassConfig(config);
        }
        // Success is tracked only after both stores, so an exception thrown while storing skips
        // it.
        if (successEvent != null) {
            application.getAnalyticsTracker().trackEvent(successEvent);
        }
    }

    /**
     * Reads Settings.Secure.ANDROID_ID; package-private so that CreateGuestPassIfNeededTask sends
     * the same device id.
     */
    static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(config);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CreateGuestPassTask that = (CreateGuestPassTask) o;
        // Equality and hashCode use only firstVisitDate, so two tasks for the same date are equal
        // even when their analytics events differ.
        return firstVisitDate != null ? firstVisitDate.equals(that.firstVisitDate) : that.firstVisitDate == null;
    }

    @Override
    public int hashCode() {
        return firstVisitDate != null ? firstVisitDate.hashCode() : 0;
    }

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends TaskFinishedEvent {
        private final GuestPassConfig config;

        public FinishedEvent(GuestPassConfig config) {
            this.config = config;
        }

        public GuestPassConfig getConfig() {
            return config;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
