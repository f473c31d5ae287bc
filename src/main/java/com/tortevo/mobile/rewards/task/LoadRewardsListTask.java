/*
 * Refreshes the stored rewards catalogue. execute downloads the rewards for the user's chain,
 * converts each one to ContentValues, clears the stored list and saves the new rows. It then
 * launches LoadRewardsStatsTask, and Listener receives StartedEvent and FinishedEvent for each
 * run.
 */
package com.tortevo.mobile.rewards.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Reward;
import com.tortevo.mobile.core.storage.dao.RewardsListStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.client.RewardsApi;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

public class LoadRewardsListTask implements Task {

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public LoadRewardsListTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws IOException, JSONException, TortevoException {
        RewardsApi client = TortevoApplication.getComponent().rewards();
        // The network call comes first; if it throws, cleanup is never reached and the previous
        // list stays stored.
        Reward[] rewards = client.getRewards();

        ArrayList<ContentValues> rewardsValues = new ArrayList<>();
        for (Reward reward : rewards) {
            rewardsValues.add(reward.toContentValues());
        }

        RewardsListStorageDAO rewardsListStorageDAO = new RewardsListStorageDAO(application);
        // Clearing before saving replaces the whole list, so rewards the server no longer returns
        // disappear locally; an empty response still clears it.
        rewardsListStorageDAO.cleanup();
        rewardsListStorageDAO.bulkSave(rewardsValues);

        // A points refresh follows the save, as it does in the earning-rules task.
        TaskLauncher.initTask(application, new LoadRewardsStatsTask(), true)
                .launch();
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
        // The same value as the other load tasks; the redeem and voucher-use tasks return 0.
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances compare equal because the task has no fields; hashCode is derived from
        // the class name to agree with this.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
