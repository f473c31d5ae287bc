/*
 * Fetches the rewards catalog from the API and replaces the locally stored rewards with its items.
 * It serves both as a Task that posts StartedEvent and FinishedEvent to Listener implementations
 * and as a UseCaseTask. All instances compare equal, and getSkipExecutionPeriod is 5 minutes.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.dao.RewardsDAO;
import com.tortevo.mobile.rewards_ext.model.Reward;

import java.util.List;

public class LoadRewardsListTask implements Task, UseCaseTask {

    @Override
    public void execute(TortevoApplication app) throws Exception {
        final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
        // Only the response's items are kept; nothing else from the response is stored.
        List<Reward> rewardList = client.getRewards().getItems();

        RewardsDAO dao = new RewardsDAO(app);
        // Cleanup follows the successful fetch, so an exception from getRewards leaves the stored
        // rewards as they were.
        dao.cleanup();
        dao.saveAll(rewardList);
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


    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        // Every instance yields the same hash, which matches equals, where any two instances are
        // equal.
        return getClass().getSimpleName().hashCode() + 1;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);

        void onEventMainThread(FinishedEvent event);
    }
}
