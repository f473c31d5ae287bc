/*
 * Refreshes the dashboard's stored challenge progress from the server. execute asks ChallengeApi
 * for the current challenge progress; with a result it saves the progress percentage under the key
 * "challenges" in dashboard stats storage, and with none it deletes that key, so the dashboard
 * never keeps a stale value after progress disappears. Every instance compares equal to any other
 * of this class and shares one hash code.
 */
package com.tortevo.mobile.challenges.task;

import android.content.ContentValues;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.exception.TortevoChallengeException;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import timber.log.Timber;

public class LoadChallengeDashboardStatsTask implements Task {

    @Override
    public void execute(TortevoApplication application) throws Exception {
        ChallengeApi challengeApi = TortevoApplication.getComponent().challenge();

        Challenge recentChallenge = null;
        try {
            // A TortevoChallengeException is logged and treated like no progress, so the stored
            // value is cleared; other exceptions propagate.
            recentChallenge = challengeApi.getChallengeProgress();
        } catch (TortevoChallengeException e) {
            Timber.e(e, "TortevoChallengeException: %s", e.getMessage());
        }

        // A null result, whether returned directly or left after a caught
        // TortevoChallengeException, takes the removal branch.
        if (recentChallenge != null) {
            ContentValues challengeStatsValues = new ContentValues();
            // The row is a key/value pair; the same "challenges" key is the one removed in the
            // else branch.
            challengeStatsValues.put("key",
                "challenges");
            challengeStatsValues.put("value",
                recentChallenge.getProgressPercents());

            DashboardStatsStorageDAO dao = new DashboardStatsStorageDAO(application);
            dao.save(challengeStatsValues);
        } else {
            DashboardStatsStorageDAO dao = new DashboardStatsStorageDAO(application);
            dao.removeValue("challenges");
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // Holds no fields, so any two instances are equal when their runtime classes match; null
        // or another class gives false.
        return !(o == null || o.getClass() != getClass());
    }

    @Override
    public int hashCode() {
        // Constant, matching equals: all instances must share one hash since they are all equal.
        return 45;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    public static class FinishedEvent extends TaskFinishedEvent {
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }
}
