/*
 * Reloads the first page of challenges and replaces the stored list with it. The page size is the
 * number of challenges already stored, with a floor of 8, so a refresh fetches at least as many as
 * were kept before. The fetched count is kept for the finished event.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.dao.ChallengeStorageDAO;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public class LoadChallengesTask implements Task {

    private int loadedItemsCount;

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
        ChallengeStorageDAO challengesStorageDao = new ChallengeStorageDAO(app);
        int pageSize = challengesStorageDao.getChallengesCount();
        // For example, 3 stored challenges give a page of 8, and 20 stored give a page of 20.
        if(pageSize < 8) {
            pageSize = 8;
        }

        ChallengeApi challengeApi = TortevoApplication.getComponent().challenge();
        List<Challenge> challenges = challengeApi.getChallenges(pageSize, 1);
        // Cleanup runs only after the fetch returns, so a failed request keeps the old list in
        // storage.
        challengesStorageDao.cleanup();
        challengesStorageDao.saveAll(challenges);
        // A null result is counted as 0 items.
        loadedItemsCount = challenges == null ? 0 : challenges.size();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent().setLoadedItemsCount(loadedItemsCount);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only if they are the same object, so the constant hash below
        // still agrees with equals.
        return this == o;
    }

    @Override
    public int hashCode() {
        return 18;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {}

}
