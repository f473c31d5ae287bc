/*
 * Applauds or withdraws applause for one feed activity: execute calls the social API first and
 * only then updates the local store, so a failed request leaves stored applause untouched and
 * success false. The started and finished events carry the applause, activity id and filter for
 * listeners, and UpdateApplaudersTask is declared as a dependant. Two tasks are equal when they
 * target the same activity id, direction and filter.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.model.Applause;
import com.tortevo.mobile.social.model.SocialEvent;

public class ApplaudSocialTask implements DependantTask, Task {

    private boolean success = false;
    private final String activityUuid;
    private final ActivityFilter filter;
    private boolean applaud;
    /**
     * Starts as the event's existing applause; only an applaud replaces it with the server's
     * response, so after an unapplaud the finished event still carries the original value.
     */
    private Applause result;
    private final SocialEvent socialEvent;

    public ApplaudSocialTask(SocialEvent socialEvent, boolean applaudDirection, ActivityFilter filter) {
        this.socialEvent = socialEvent;
        this.result = socialEvent.getApplause();
        this.activityUuid = socialEvent.getId();
        this.applaud = applaudDirection;
        this.filter = filter;
    }

    @Override
    public void execute(TortevoApplication app) throws Exception {
        SocialApi client = TortevoApplication.getComponent().social();
        SocialStorageDAO dao = new SocialStorageDAO(app);

        if (applaud) {
            // The Applause returned by the server is what gets stored and published in the
            // finished event.
            result = client.applaud(activityUuid);
            dao.updateApplause(activityUuid, result, false);
            dao.addSelfToAllApplauders(activityUuid);
            // Analytics are recorded only when applauding, not when withdrawing.
            trackItemApplauded(app, socialEvent);
        } else {
            client.unapplaud(activityUuid);
            dao.removeSelfFromApplauders(activityUuid);
        }

        // Reached only when every call above returned without throwing.
        success = true;
    }

    private void trackItemApplauded(TortevoApplication app, SocialEvent socialEvent) {
        // Two parameters are added, keyed by localized string resources: the value from the
        // activity type's getActivityType and the event title.
        AnalyticsEvent event = AnalyticsEvent.Type.ITEM_APPLAUDED.newEvent().addParam(
                app.getResources().getString(R.string.analytics_param_social_item_type),
                socialEvent.getActivityType().getActivityType()).addParam(
                app.getResources().getString(R.string.analytics_param_social_item_name),
                socialEvent.getTitle()
        );

        app.getAnalyticsTracker().trackEvent(event);
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        // Built from whatever result holds at call time; before execute that is the event's
        // original applause.
        return new StartedEvent(result, activityUuid, filter);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(result, activityUuid, filter, success);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    public static class StartedEvent extends TaskStartedEvent {
        public final String activityUuid;
        public final Applause applause;
        public final ActivityFilter activityFilter;

        public StartedEvent(Applause applause, String activityUuid, ActivityFilter filter) {
            this.activityUuid = activityUuid;
            this.applause = applause;
            this.activityFilter = filter;
        }
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

        public final String activityUuid;
        public final Applause applause;
        public final ActivityFilter activityFilter;
        public final boolean success;

        public FinishedEvent(Applause applause, String activityUuid, ActivityFilter filter, boolean success) {
            this.activityUuid = activityUuid;
            this.applause = applause;
            this.activityFilter = filter;
            this.success = success;
        }
    }

    public interface Listener extends EventBusListener {
        public void onEventMainThread(StartedEvent event);
        public void onEventMainThread(FinishedEvent event);
    }

    @Override
    public Class[] getDependantTasksClasses() {
        return new Class[]{UpdateApplaudersTask.class};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApplaudSocialTask)) return false;

        ApplaudSocialTask that = (ApplaudSocialTask) o;

        // The filter is compared by reference and socialEvent is ignored, so tasks built from
        // different event objects with the same id, direction and filter are equal.
        return applaud == that.applaud &&
                activityUuid.equals(that.activityUuid) &&
                filter == that.filter;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals uses; a null filter adds nothing, e.g. uuid hash h with
        // applaud true gives 31*h+1.
        int result = activityUuid.hashCode();
        result = 31 * result + (applaud ? 1 : 0);
        if (filter != null) {
            result = 31 * result + filter.hashCode();
        }

        return result;
    }
}
