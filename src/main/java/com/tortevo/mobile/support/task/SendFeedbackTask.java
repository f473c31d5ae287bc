/*
 * Task that posts one feedback message for a topic id to the backend and tracks with analytics
 * whether it went out. Screens that implement the nested Listener get its started and finished
 * events. A failure is tracked and then rethrown, so the task ends as failed and the finished
 * event's result can show it.
 */
package com.tortevo.mobile.support.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

/**
 * Sends the member's feedback message about a topic.
 */
public class SendFeedbackTask implements Task {

    /**
     * Id of the FeedbackTopic picked on the support screen.
     */
    private final long topicId;
    private final String message;

    public SendFeedbackTask(long topicId, String message) {
        this.topicId = topicId;
        this.message = message;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        try {
            TortevoApplication.getComponent().exerciser().sendFeedback(topicId, message);
        } catch (Exception e) {
            application.getAnalyticsTracker().trackEvent(
                    AnalyticsEvent.Type.SUPPORT_FEEDBACK_SENT_UNSUCCESSFULLY.newEvent().addErrorParams(application, e));
            // Rethrown so the task counts as failed; the success event below is then never
            // tracked.
            throw e;
        }
        application.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.SUPPORT_FEEDBACK_SENT_SUCCESSFULLY.newEvent());
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    /**
     * Every message is sent, however recent the last one.
     */
    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        SendFeedbackTask other = (SendFeedbackTask) o;
        // Equal only when topic id and message both match; Objects.equal also counts two null
        // messages as equal.
        return topicId == other.topicId && Objects.equal(message, other.message);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal tasks hash alike.
        return Objects.hashCode(topicId, message);
    }

    /**
     * Sticky, so a screen that comes back while the message is being sent still learns of it.
     */
    public static class StartedEvent extends TaskStartedEvent {
        @Override
        public boolean isSticky() {
            return true;
        }
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
