/*
 * Fetches one page of social activities for a user and filter, then stores the returned events and
 * users locally. execute first clamps the requested maximum, then asks the social component for
 * activities. Unless noCleanup is set, it clears the stored records for that user and filter
 * before saving. It finally records how many events it saved. getTaskFinishedEvent reports that
 * count, so the finished event carries a real number only after execute has run. Both the started
 * and finished events carry the filter, so listeners can tell which feed changed.
 */
package com.tortevo.mobile.social.task;

import android.text.format.DateUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.social.client.SocialActivitiesResultHolder;
import com.tortevo.mobile.social.dao.SocialStorageDAO;
import com.tortevo.mobile.social.dao.SocialUsersStorageDAO;
import com.tortevo.mobile.social.model.ActivityFilter;

public class UpdateSocialTask
        implements DependantTask, Task
{

    /**
     * A maximum of 0 means the caller set no limit, and execute replaces it with 10; any request
     * above 100 is lowered to 100.
     */
    public static final int DEFAULT_MAXIMUM = 10;
    public static final int API_LIMIT_MAXIMUM = 100;
    public static final int MAXIMUM_UNDEFINED = 0;

    /**
     * Implementations receive both the started and the finished event of this task through the
     * event bus.
     */
    public interface Listener
            extends EventBusListener
    {
        public void onEventMainThread(FinishedEvent event);
        public void onEventMainThread(StartedEvent event);
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent
    {
        public final ActivityFilter activityFilter;

        /**
         * itemsCount is the number of events saved by execute, passed on as the loaded-items
         * count.
         */
        public FinishedEvent(int itemsCount, ActivityFilter filter) {
            super();
            activityFilter = filter;
            setLoadedItemsCount(itemsCount);
        }

    }

    public static class StartedEvent extends TaskStartedEvent
    {
        public final ActivityFilter activityFilter;

        public StartedEvent(ActivityFilter activityFilter) {
            super();
            this.activityFilter = activityFilter;
        }
    }

    /**
     * execute overwrites this field with the clamped value, so later calls to equals see the
     * adjusted number.
     */
    private int maximum = MAXIMUM_UNDEFINED;
    private ActivityFilter filter = null;
    private String userUuid;
    /**
     * Both times stay 0 unless the six-argument constructor sets them, and are passed to
     * getActivities unchanged.
     */
    private long startTime = 0;
    private long endTime = 0;
    private boolean noCleanup = false;

    // set by task
    private int updatedItemsCount;

    /**
     * Leaves both times at 0 and cleanup enabled.
     */
    public UpdateSocialTask(ActivityFilter filter, String userUuid, int maximum) {
        this.filter = filter;
        this.userUuid = userUuid;
        this.maximum = maximum;
    }

    /**
     * This variant of ctor allows to init all parameters on creation
     * @param filter Activities filter
     * @param limit Maximum number of activities to load
     * @param userUuid User whose activities are loaded
     * @param startTime Start time passed to the activities request
     * @param endTime End time passed to the activities request
     * @param noCleanup If true, do not clean old records before save response results
     */
    public UpdateSocialTask(ActivityFilter filter, int limit, String userUuid, long startTime
                            , long endTime, boolean noCleanup) {

        this(filter, userUuid, limit);
        this.startTime = startTime;
        this.endTime = endTime;
        this.noCleanup = noCleanup;
    }

    @Override
    public void execute(TortevoApplication application)
            throws Exception
    {

            SocialStorageDAO dao = new SocialStorageDAO(application);
            SocialActivitiesResultHolder result;

            // Worked cases: 0 becomes 10, 250 becomes 100, and 50 stays 50.
            if (maximum == MAXIMUM_UNDEFINED) {
                maximum = DEFAULT_MAXIMUM;
            } else if (maximum > API_LIMIT_MAXIMUM) {
                maximum = API_LIMIT_MAXIMUM;
            }

            // The fetch runs before any cleanup, so if this call throws, the stored records are
            // left as they were.
            result = TortevoApplication.getComponent().social()
                    .getActivities(userUuid, filter, startTime, endTime, maximum);

            // With noCleanup set, existing records for this filter are kept and the new events are
            // saved alongside them.
            if (!noCleanup) {
                dao.cleanupByFilter(userUuid, filter);
            }

            dao.bulkSave(result.getEventsList());

            // The users referenced by the events go to their own storage, separate from the
            // events.
            SocialUsersStorageDAO usersDao = new SocialUsersStorageDAO(application);
            usersDao.bulkSave(result.getUsersList());

            // Only events are counted here, not users; this is the number the finished event
            // reports.
            updatedItemsCount = result.getEventsList().size();
    }

    @Override
    public Class[] getDependantTasksClasses() {
        // Returns the applauders and comments task classes as the dependants of this task.
        return new Class[] { UpdateApplaudersTask.class, LoadSocialCommentsTask.class };
    }


    @Override
    public TaskStartedEvent getTaskStartedEvent()
    {
        return new StartedEvent(filter);
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent()
    {
        return new FinishedEvent(updatedItemsCount, filter);
    }

    /**
     * Compares every parameter and also the saved-item count; filter is compared by reference.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        UpdateSocialTask that = (UpdateSocialTask) o;

        if (endTime != that.endTime)
        {
            return false;
        }
        if (maximum != that.maximum)
        {
            return false;
        }
        if (noCleanup != that.noCleanup)
        {
            return false;
        }
        if (startTime != that.startTime)
        {
            return false;
        }
        if (updatedItemsCount != that.updatedItemsCount)
        {
            return false;
        }
        if (filter != that.filter)
        {
            return false;
        }
        return userUuid != null ? userUuid.equals(that.userUuid) : that.userUuid == null;
    }

    @Override
    public int hashCode() {
        // Only filter and user feed the hash, so tasks that equals treats as equal always share a
        // hash.
        int result = filter.hashCode();
        result = 37 * result + (userUuid != null ? userUuid.hashCode() : 0);
        return result;
    }

    @Override
    public long getSkipExecutionPeriod()
    {
        // Five minutes, which is 300000 ms.
        return 5 * DateUtils.MINUTE_IN_MILLIS;
    }
}
