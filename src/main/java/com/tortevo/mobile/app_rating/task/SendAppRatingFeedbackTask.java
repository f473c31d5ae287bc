/*
 * Background task that sends a feedback message through the application component's exerciser and
 * reports the outcome to analytics. newInstance builds the value through its builder. execute runs
 * the send, tracks success or failure, and rethrows failures. The nested StartedEvent and
 * FinishedEvent types let a Listener receive this task's lifecycle events on the main thread.
 */
package com.tortevo.mobile.app_rating.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public abstract class SendAppRatingFeedbackTask implements Task {

    /**
     * A null message fails in the builder with IllegalStateException despite the annotation.
     */
    public static SendAppRatingFeedbackTask newInstance(@NonNull String message) {
        return new AutoValue_SendAppRatingFeedbackTask.Builder()
                .message(message)
                .build();
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // Fetched before the try so the catch branch can log the failure with the same tracker.
        final AnalyticsTracker tracker = TortevoApplication.getComponent().analyticsTracker();
        try {
            TortevoApplication.getComponent().exerciser().sendAppRatingFeedback(message());

            tracker.trackEvent(new AnalyticsEvent("App Rating", "Feedback Sent Successfully"));
        } catch (TortevoException e) {
            tracker.trackEvent(new AnalyticsEvent("App Rating", "Feedback Sent Failed").addErrorParams(application, e));
            // Rethrown after tracking so the task still ends as failed; exceptions other than
            // TortevoException skip the failure event.
            throw e;
        }
    }

    /**
     * @return The message string.
     */
    @NonNull
    public abstract String message();

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    /**
     * Empty subclasses exist so event-bus listeners can tell this task's events apart by type.
     */
    public static class StartedEvent extends TaskStartedEvent { }

    public static class FinishedEvent extends TaskFinishedEvent { }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    protected interface Builder {
        @NonNull
        Builder message(@NonNull String message);

        @NonNull
        SendAppRatingFeedbackTask build();
    }
}
