/*
 * Refreshes one challenge from the challenge API and stores it together with its prize state.
 * execute fetches the challenge, then either fetches and saves its prize or removes any stored
 * prize, and saves the challenge last. It names LoadChallengesTask as its related task class, and
 * two tasks are equal when they target the same challengeId.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO;
import com.tortevo.mobile.challenges.dao.ChallengeStorageDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.RelatedTask;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.io.IOException;

import org.json.JSONException;

public class LoadChallengeStatsAndPrizeTask implements RelatedTask, Task {

    private final long challengeId;

    public LoadChallengeStatsAndPrizeTask(long challengeId) {
        this.challengeId = challengeId;
    }

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
        ChallengeApi challengeApi = TortevoApplication.getComponent().challenge();
        ChallengePrizeStorageDAO challengePrizeStorageDAO = new ChallengePrizeStorageDAO(app);
        // The challenge is fetched first because its isHasPrize flag decides whether a prize
        // request is made at all.
        Challenge challenge = challengeApi.getChallenge(challengeId);
        if (challenge.isHasPrize()) {
            // If the prize fetch throws, the challenge save below is never reached, so nothing
            // from this run is written.
            challengePrizeStorageDAO.save(challengeApi.getChallengePrize(challengeId));
        } else {
            // Without a prize, any stored prize for this challenge is removed, so one saved by an
            // earlier run does not outlive the flag.
            challengePrizeStorageDAO.removeChallengePrize(challengeId);
        }
        // The save comes after the prize step, so the challenge is stored only once every request
        // has succeeded.
        ChallengeStorageDAO challengeStorageDAO = new ChallengeStorageDAO(app);
        challengeStorageDAO.save(challenge);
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
        return 300000L;
    }

    @Override
    public Class[] getRelatedTasksClasses() {
        return new Class[]{LoadChallengesTask.class};
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadChallengeStatsAndPrizeTask)) return false;

        LoadChallengeStatsAndPrizeTask that = (LoadChallengeStatsAndPrizeTask) o;

        return challengeId == that.challengeId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, matching equals,
        // which compares only challengeId.
        return (int) (challengeId ^ (challengeId >>> 32));
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEvent extends TaskFinishedEvent {}

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }
}
