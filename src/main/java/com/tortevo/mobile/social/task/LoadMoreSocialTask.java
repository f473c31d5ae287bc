/*
 * Fetches a page of feed activities for one user and filter, up to maximum items ending at
 * endTime, stores the events and their users locally, and records how many events came back. That
 * count reaches listeners through setLoadedItemsCount on the finished event, which also carries
 * the filter.
 */
package com.tortevo.mobile.social.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialActivitiesResultHolder;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.dao.SocialUsersStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;

import java.io.IOException;

import org.json.JSONException;

public class LoadMoreSocialTask implements Task {
    private int maximum = 0;
    private ActivityFilter filter;
    private String userUuid;
    private long endTime = 0;

    /**
     * Stays 0 until execute finishes, so a finished event built after a failed first run reports 0
     * items.
     */
    private int updatedItemsCount;

    public LoadMoreSocialTask(ActivityFilter filter, int maximum, String userUuid, long endTime) {
        this.filter = filter;
        this.userUuid = userUuid;
        this.maximum = maximum;
        this.endTime = endTime;
    }

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
        // The third argument is fixed at 0; only endTime and maximum vary between pages.
        SocialActivitiesResultHolder socialFeed = TortevoApplication.getComponent().social().getActivities(userUuid, filter, 0, endTime, maximum);

        SocialStorageDAO socialStorageDAO = new SocialStorageDAO(app);
        // Events are saved before users, so a failure saving users leaves the events already
        // stored and the count unset.
        socialStorageDAO.bulkSave(socialFeed.getEventsList());
        SocialUsersStorageDAO socialUsersStorageDAO = new SocialUsersStorageDAO(app);
        socialUsersStorageDAO.bulkSave(socialFeed.getUsersList());

        // Counts the events the server returned, whatever bulkSave did with them.
        updatedItemsCount = socialFeed.getEventsList().size();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent(filter);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(updatedItemsCount, filter);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    public static class StartedEvent extends TaskStartedEvent {
        public final ActivityFilter activityFilter;

        public StartedEvent(ActivityFilter activityFilter) {
            this.activityFilter = activityFilter;
        }
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
        public final ActivityFilter activityFilter;

        public FinishedEvent(int itemsCount, ActivityFilter filter) {
            setLoadedItemsCount(itemsCount);
            activityFilter = filter;
        }
    }

    public interface Listener extends EventBusListener {
        public void onEventMainThread(LoadMoreSocialTask.StartedEvent event);
        public void onEventMainThread(LoadMoreSocialTask.FinishedEvent event);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadMoreSocialTask)) return false;

        LoadMoreSocialTask that = (LoadMoreSocialTask) o;

        // filter is compared by reference and userUuid with equals, so equals needs a non-null
        // userUuid and hashCode needs both filter and userUuid non-null.
        return endTime == that.endTime &&
                maximum == that.maximum &&
                filter == that.filter &&
                userUuid.equals(that.userUuid);
    }

    @Override
    public int hashCode() {
        int result = filter.hashCode();
        result = 31 * result + maximum;
        result = 31 * result + userUuid.hashCode();
        // Folds the 64-bit endTime into an int as Long.hashCode does: for endTime 2^32+5 the high
        // word 1 XORs the low word 5, giving 4.
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        return result;
    }
}
