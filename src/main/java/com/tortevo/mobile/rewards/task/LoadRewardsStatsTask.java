/*
 * Fetches the user's total reward points through the exerciser API and saves them as a single
 * dashboard stat row. The list, earning-rules and redeem tasks launch this task at the end of
 * their execute, and it launches nothing itself.
 */
package com.tortevo.mobile.rewards.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.io.IOException;

import org.json.JSONException;

public class LoadRewardsStatsTask implements Task {

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public LoadRewardsStatsTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws IOException, JSONException, TortevoException, AccessDeniedException {
        // The total comes from the exerciser API rather than from RewardsApi, which is why this
        // task uses a different component accessor.
        int total = TortevoApplication.getComponent().exerciser().getUserRewardsTotalPoints();

        ContentValues value = new ContentValues();
        // One row: the stat name "rewards" under "key" and the integer total under "value".
        value.put("key", "rewards");
        value.put("value", total);

        new DashboardStatsStorageDAO(application).save(value);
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
        // The same value as the other load tasks in this package.
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal, and the class-name hashCode keeps equal instances
        // hashing alike.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
