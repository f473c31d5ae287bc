/*
 * Fetches the user's total rewards points from the API and writes it to dashboard storage under
 * "rewardsExtended", the same key that ClaimRewardTask and ClaimPhysicalRewardTask decrement
 * locally after a claim. Because the server value is stored directly, a later run replaces any
 * locally adjusted total. It posts StartedEvent and FinishedEvent to Listener implementations, all
 * instances compare equal, and getSkipExecutionPeriod is 5 minutes.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;

import java.io.IOException;

import org.json.JSONException;

/**
 * Load rewards extended stats task.
 */
public class LoadRewardsStatsExtTask implements Task {

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {

        final RewardsApi client = TortevoApplication.getComponent().rewardsExt();

        int points = client.getUserRewardsTotalPoints();

        // Written only after getUserRewardsTotalPoints returns; a thrown exception leaves the
        // previous total in storage.
        new DashboardStatsStorageDAO(app).saveDashboardItemValue("rewardsExtended", points);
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
        return 5 * 60 * 1000;//5 minutes, in milliseconds
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Hashes the fully qualified class name, a constant for all instances, which is consistent
        // with equals.
        return getClass().getName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(LoadRewardsStatsExtTask.StartedEvent event);
        void onEventMainThread(LoadRewardsStatsExtTask.FinishedEvent event);
    }

}
