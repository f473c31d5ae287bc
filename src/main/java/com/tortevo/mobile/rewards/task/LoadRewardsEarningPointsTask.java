/*
 * Refreshes the locally stored earning rules. execute fetches them through the injected RewardsApi
 * and turns each rule into ContentValues. It then replaces the stored set and launches
 * LoadRewardsStatsTask so the points total is reloaded as well. Listener receives StartedEvent and
 * FinishedEvent around each run.
 */
package com.tortevo.mobile.rewards.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.EarnRule;
import com.tortevo.mobile.core.storage.dao.RewardsEarnRulesStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.client.RewardsApi;

import java.io.IOException;
import java.util.ArrayList;

public class LoadRewardsEarningPointsTask implements Task {

    public static class StartedEvent extends TaskStartedEvent {

    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {

    }

    public interface Listener extends EventBusListener {

        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }

    public LoadRewardsEarningPointsTask() {
    }

    @Override
    public void execute(TortevoApplication application) throws IOException, TortevoException {
        RewardsApi client = TortevoApplication.getComponent().rewards();
        // The fetch happens before any local change, so a failed request throws out of execute and
        // leaves the stored rules as they were.
        EarnRule[] earnRules = client.getEarnRules();

        ArrayList<ContentValues> earnRulesValues = new ArrayList<>();
        for (EarnRule earnRule : earnRules) {
            earnRulesValues.add(earnRule.toContentValues());
        }

        RewardsEarnRulesStorageDAO earnRulesStorage = new RewardsEarnRulesStorageDAO(application);
        // cleanup runs before bulkSave so the stored rules match the server list instead of piling
        // up old rows; an empty response still triggers the cleanup.
        earnRulesStorage.cleanup();
        earnRulesStorage.bulkSave(earnRulesValues);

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
        // The same value as the other load tasks in this package; the redeem and voucher-use tasks
        // return 0.
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // The task carries no parameters, so any two instances compare equal; hashCode uses the
        // class name to stay consistent with this equality.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
