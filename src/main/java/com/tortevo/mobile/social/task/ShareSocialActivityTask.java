/*
 * Asks the social API to share one activity to Facebook, and stores nothing locally. The finished
 * event carries the activity uuid, so a listener can match it to the share it started. Equality
 * and hash code use only activityUuid, and both throw NullPointerException if it is null.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;

public class ShareSocialActivityTask implements Task{

    private final String activityUuid;

    public ShareSocialActivityTask(String activityUuid) {
        this.activityUuid = activityUuid;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        SocialApi client = TortevoApplication.getComponent().social();
        client.shareActivityToFacebook(activityUuid);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(activityUuid);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    /**
     * Extends the plain TaskFinishedEvent rather than LoadListDataTaskFinishedEvent, and has no
     * success flag; the only data it carries is the uuid.
     */
    public static class FinishedEvent extends TaskFinishedEvent {

        private String activityUuid;

        public String getActivityUuid() {
            return activityUuid;
        }

        public FinishedEvent(String activityUuid) {
            this.activityUuid = activityUuid;
        }

    }

    public static class StartedEvent extends TaskStartedEvent {}

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    @Override
    public int hashCode() {
        return activityUuid.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o.getClass() == getClass()) {
            ShareSocialActivityTask that = (ShareSocialActivityTask) o;
            return activityUuid.equals(that.activityUuid);
        } else {
            return false;
        }
    }
}
