/*
 * Fetches one page of 25 participants for a challenge from the challenge API and writes them to
 * local storage, optionally removing that challenge's stored participants first. execute keeps the
 * number fetched in loadedItemsCount, and getTaskFinishedEvent copies it into the finished event,
 * so the event reports it only after execute has run. Equality and hashing cover challengeId,
 * pageStart and isReload.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.challenges.dao.ChallengeParticipantStorageDAO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public class LoadChallengeParticipantsTask implements Task {

    protected final long challengeId;
    /**
     * -1 means there is no page to load; execute then does nothing and a fresh task reports a
     * count of 0.
     */
    protected final int pageStart;
    /**
     * When true, removeChallengeParticipant is called for this challenge before the new page is
     * saved.
     */
    protected final boolean isReload;

    protected int loadedItemsCount;


    public LoadChallengeParticipantsTask(long challengeId, int pageStart, boolean isReload) {
        this.challengeId = challengeId;
        this.pageStart = pageStart;
        this.isReload = isReload;
    }

    @Override
    public void execute(TortevoApplication app) throws IOException, JSONException, TortevoException, AccessDeniedException {
        if(pageStart != -1) {
            // The fetch runs before any removal, so if it throws, the previously stored
            // participants are left untouched.
            List<Participant> participants = TortevoApplication.getComponent().challenge().getChallengeParticipants(challengeId, 25, pageStart);
            ChallengeParticipantStorageDAO participantStorageDAO = new ChallengeParticipantStorageDAO(app);
            if(isReload) {
                participantStorageDAO.removeChallengeParticipant(challengeId);
            }
            participantStorageDAO.saveAll(participants, challengeId);
            // This is set only when a fetch actually happens; a skipped execute leaves the earlier
            // value.
            loadedItemsCount = participants.size();
        }
    }

    @Override
    public long getSkipExecutionPeriod() {
        // This task returns 300000, whereas the previous-page subclass returns 0.
        return 300000L;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadChallengeParticipantsTask)) return false;

        LoadChallengeParticipantsTask that = (LoadChallengeParticipantsTask) o;

        if (challengeId != that.challengeId) return false;
        if (isReload != that.isReload) return false;
        return pageStart == that.pageStart;
    }

    @Override
    public int hashCode() {
        int result = (int) (challengeId ^ (challengeId >>> 32));
        result = 31 * result + pageStart;
        // The hash combines the same three fields that equals compares, so equal tasks hash alike.
        result = 31 * result + (isReload ? 1 : 0);
        return result;
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {}

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

}
