/*
 * Fetches a further page of challenges with a caller-chosen size and start position and adds it to
 * local storage without clearing what is already there, unlike LoadChallengesTask. execute stores
 * the number fetched, and getTaskFinishedEvent reads it into a FinishedEventList, so that event
 * should be built after execute. Tasks with the same size and start are equal.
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

public class LoadMoreChallengesTask implements Task {

    private final int pageSize;
    private final int pageStart;
    private int loadedItemsCount;


    public LoadMoreChallengesTask(int pageSize, int pageStart) {
        this.pageSize = pageSize;
        this.pageStart = pageStart;
    }

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
        ChallengeStorageDAO challengesStorageDao = new ChallengeStorageDAO(app);

        ChallengeApi challengeApi = TortevoApplication.getComponent().challenge();
        List<Challenge> challenges = challengeApi.getChallenges(pageSize, pageStart);
        // There is no cleanup call here, so earlier pages stay stored alongside this one.
        challengesStorageDao.saveAll(challenges);
        // A null response is reported as 0 loaded items.
        loadedItemsCount = challenges == null ? 0 : challenges.size();
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEventList().setLoadedItemsCount(loadedItemsCount);
    }

    @Override
    public long getSkipExecutionPeriod() {
        // This task returns 0, where LoadChallengesTask returns 300000.
        return 0L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadMoreChallengesTask)) return false;

        LoadMoreChallengesTask that = (LoadMoreChallengesTask) o;

        if (pageSize != that.pageSize) return false;
        return pageStart == that.pageStart;

    }

    @Override
    public int hashCode() {
        // The hash combines both compared fields, so equal tasks hash alike; for example, size 8
        // and start 9 give 31*8+9 = 257.
        int result = pageSize;
        result = 31 * result + pageStart;
        return result;
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        /**
         * The finished event type here is FinishedEventList, so listeners must handle that class
         * rather than a FinishedEvent.
         */
        void onEventMainThread(FinishedEventList event);
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEventList extends LoadListDataTaskFinishedEvent {}

}
