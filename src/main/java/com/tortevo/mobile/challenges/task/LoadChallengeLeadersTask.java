/*
 * Replaces a challenge's stored prize leaders with a fresh first page from the server. execute
 * fetches participants for one challenge, then deletes that challenge's rows in the prize-leaders
 * table and saves the fetched list under the same id. Because the fetch runs before the delete, a
 * network or parsing error leaves the previously stored leaders intact. Tasks are equal when they
 * target the same challenge id.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO;
import com.tortevo.mobile.core.TortevoApplication;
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

public class LoadChallengeLeadersTask implements Task {

    private final long challengeId;

    public LoadChallengeLeadersTask(long challengeId) {
        this.challengeId = challengeId;
    }

    @Override
    public void execute(TortevoApplication application)
            throws IOException, JSONException, TortevoException {
        // first page of 5 leaders
        List<Participant> participants = TortevoApplication.getComponent()
                .challenge().getChallengeParticipants(challengeId,
                        5, 1);
        ChallengePrizeLeadersStorageDAO participantStorageDAO = new ChallengePrizeLeadersStorageDAO(application);
        // Clearing first keeps the stored set equal to the fetched page; without it, leaders who
        // dropped out would remain beside the new rows.
        participantStorageDAO.removeChallengeParticipant(challengeId);
        // The two-argument saveAll is required; the one-argument form throws.
        participantStorageDAO.saveAll(participants, challengeId);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 300000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadChallengeLeadersTask)) return false;

        LoadChallengeLeadersTask that = (LoadChallengeLeadersTask) o;
        // Identity is the challenge id alone, so two loads for one challenge are equal.
        return !(challengeId != that.challengeId);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the way Long.hashCode does; id 7 gives 7.
        return (int) (challengeId ^ (challengeId >>> 32));
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent();
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(LoadChallengeLeadersTask.StartedEvent event);
        void onEventMainThread(LoadChallengeLeadersTask.FinishedEvent event);
    }
}
