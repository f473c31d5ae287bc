/*
 * Fetches the rewards terms and conditions from the API and stores their text in preferences
 * through PreferenceUtils. StartedEvent and FinishedEvent carry no data; the text itself is only
 * in preferences. All instances compare equal, and getSkipExecutionPeriod is 5 minutes.
 */
package com.tortevo.mobile.rewards_ext.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.model.RewardsTerms;

import java.io.IOException;

import org.json.JSONException;

public class LoadRewardsTermsTask implements Task {

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException {

        final RewardsApi client = TortevoApplication.getComponent().rewardsExt();
        RewardsTerms rewardsTerms = client.getTermsAndCondition();
        // Only the terms text is stored, and only when the request returns without throwing, so a
        // failure keeps the earlier text.
        PreferenceUtils.setRewardsTerms(app, rewardsTerms.getTermsAndConditions());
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
        // The task has no fields, so any two instances are equal and share the class-name hash
        // below.
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(LoadRewardsTermsTask.StartedEvent event);
        void onEventMainThread(LoadRewardsTermsTask.FinishedEvent event);
    }

}
