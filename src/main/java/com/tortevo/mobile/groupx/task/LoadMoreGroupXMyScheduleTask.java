/*
 * Fetches the current user's group x classes between startDate and endDate, caches them locally,
 * and reports whether the fetch came back empty. execute first refreshes brand allowed options,
 * then calls the API with the last-used user's uuid. It saves the list through the DAO and sets
 * isEmptyList, which getTaskFinishedEvent later wraps in a FinishedEvent. Tasks with the same date
 * range compare equal whichever user is signed in.
 */
package com.tortevo.mobile.groupx.task;

import android.support.annotation.NonNull;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.storage.dao.GroupXMyScheduleDAO;

import java.util.List;

/**
 * Gets my group x schedule
 */
public class LoadMoreGroupXMyScheduleTask implements Task {
    final long startDate;
    final long endDate;
    /**
     * Stays false until execute reaches its last line, so a finished event built before execute
     * runs, or after it throws, reports a non-empty list.
     */
    private boolean isEmptyList;

    public LoadMoreGroupXMyScheduleTask(long startDate, long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        // load group x brand allowed options on each my schedule load
        new LoadGroupXBrandAllowedOptions().execute(application);

        // The options task above runs inline on this thread, so if it throws, the schedule is
        // never fetched or cached.
        GroupXApi client = TortevoApplication.getComponent().groupX();
        List<GroupXClass> daliySchedule = client.getMySchedule(application.getLastUsedUserCredentials().getUuid(), startDate, endDate);

        // caching data
        GroupXMyScheduleDAO scheduleDAO = new GroupXMyScheduleDAO(application);
        // Saving happens before isEmptyList is set, so a failing save leaves the flag at its
        // previous value.
        scheduleDAO.saveAll(daliySchedule);
        isEmptyList = daliySchedule.size() == 0;
    }

    @Override
    @NonNull
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    @NonNull
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(isEmptyList);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(startDate, endDate);
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if ((o == null) || (o.getClass() != this.getClass())) {
            result = false;
        } else {
            LoadMoreGroupXMyScheduleTask lhs = ((LoadMoreGroupXMyScheduleTask) o);
            // Objects.equal boxes the primitive longs here, so this amounts to startDate ==
            // lhs.startDate && endDate == lhs.endDate.
            result = (Objects.equal(startDate, lhs.startDate) && Objects.equal(endDate, lhs.endDate));
        }
        return result;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        private final boolean isEmptyList;

        public FinishedEvent(boolean isEmptyList) {
            this.isEmptyList = isEmptyList;
        }

        public boolean isEmptyList() {
            return isEmptyList;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(LoadMoreGroupXMyScheduleTask.FinishedEvent event);
    }
}
