/*
 * Loads the page of challenge participants that comes before the current top position, using the
 * parent task's fetch-and-store logic with reload off, so stored participants are only added to.
 * calculateStart turns the current top into a start offset, or into -1, at which execute fetches
 * nothing. The task posts its own Started and Finished events and returns 0 from
 * getSkipExecutionPeriod.
 */
package com.tortevo.mobile.challenges.task;

import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class LoadChallengeParticipantsPreviousPageTask extends LoadChallengeParticipantsTask {

    public LoadChallengeParticipantsPreviousPageTask(long challengeId, int currentTop) {
        super(challengeId, calculateStart(currentTop), false);
    }

    /**
     * Steps back one page of 25. A top of 60 gives 35, and a top of 10 gives -15, which is clamped
     * to 1. A top of 1 (already the first item) or -1 yields -1.
     */
    private static int calculateStart(int currentTop) {
        int start = -1;
        if(currentTop != 1 && currentTop != -1) {
            start = currentTop - 25;
            if(start <= 0) {
                start = 1;
            }
        }
        return start;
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
        return 0L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadChallengeParticipantsPreviousPageTask)) return false;

        LoadChallengeParticipantsPreviousPageTask that = (LoadChallengeParticipantsPreviousPageTask) o;

        if (challengeId != that.challengeId) return false;
        // isReload is not compared because the constructor always passes false.
        return pageStart == that.pageStart;
    }

    @Override
    public int hashCode() {
        int result = (int) (challengeId ^ (challengeId >>> 32));
        result = 31 * result + pageStart;
        return result;
    }

    public static class StartedEvent extends TaskStartedEvent {}
    public static class FinishedEvent extends LoadListDataTaskFinishedEvent {}

    public interface Listener extends EventBusListener {
        void onEventMainThread(StartedEvent event);
        void onEventMainThread(FinishedEvent event);
    }

}
