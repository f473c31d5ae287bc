/*
 * Loads the next page of a challenge's participants, continuing from what is already stored. The
 * page start is computed once, in the constructor, from the highest-ranked participant in local
 * storage, then passed to the parent load task together with false. The finished event carries the
 * parent's loadedItemsCount so listeners can tell how many rows arrived. Tasks are equal when
 * challenge id and page start match, so repeated requests for the same next page compare equal.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.challenges.dao.ChallengeParticipantStorageDAO;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Participant;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

import java.util.List;

public class LoadChallengeParticipantsNextPageTask extends LoadChallengeParticipantsTask {

    public LoadChallengeParticipantsNextPageTask(long challengeId) {
        // calculateStart queries storage here, so constructing the task reads the database on the
        // calling thread.
        super(challengeId, calculateStart(challengeId), false);
    }

    // next page starts after the rank of the last stored participant, -1 if none stored
    private static int calculateStart(long challengeId) {
        // Reads the general participants table, not the prize-leaders one, through the application
        // instance.
        ChallengeParticipantStorageDAO dao =
            new ChallengeParticipantStorageDAO(TortevoApplication.getInstance());

        int start = -1;
        List<Participant> storedParticipants = dao.getChallengeParticipant(challengeId);
        if (!storedParticipants.isEmpty()) {
            // getChallengeParticipant sorts by rank ascending, so the last element has the highest
            // stored rank; with ranks 1 to 20 stored, the next start is 21.
            Participant lastParticipant = storedParticipants.get(storedParticipants.size() - 1);
            start = lastParticipant.getRank() + 1;
        }
        return start;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new LoadChallengeParticipantsNextPageTask.StartedEvent();
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        // loadedItemsCount is read when the event is built, so the event reflects the count only
        // after the load has run.
        return new LoadChallengeParticipantsNextPageTask.FinishedEvent().setLoadedItemsCount(loadedItemsCount);
    }

    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadChallengeParticipantsNextPageTask)) return false;

        LoadChallengeParticipantsNextPageTask that = (LoadChallengeParticipantsNextPageTask) o;
        // pageStart is fixed at construction, so a task built after more rows were stored differs
        // from an earlier one for the same challenge.
        return !(challengeId != that.challengeId || pageStart != that.pageStart);
    }

    @Override
    public int hashCode() {
        // Mixes the id with the page start; id 7 and start 21 give 7 * 31 + 21 = 238.
        int result = (int) (challengeId ^ (challengeId >>> 32));
        result = 31 * result + pageStart;
        return result;
    }
}
