/*
 * Joins or leaves one challenge on the server, depending on the flag given at construction, and
 * records the outcome as an analytics event. execute picks joinChallenge or leaveChallenge. An
 * AccessDeniedException also sets alreadyJoinedOrLeaved, which getTaskFinishedEvent copies into
 * the FinishedEvent for listeners. Every failure is tracked and rethrown, so the follow-up
 * stats-and-prize and first-page participants loads run only after a successful call. Tasks are
 * equal when they target the same challenge id in the same direction.
 */
package com.tortevo.mobile.challenges.task;

import android.support.annotation.NonNull;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.client.ChallengeApi;
import com.tortevo.mobile.challenges.model.Challenge;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;

import java.io.IOException;
import java.util.TimeZone;

import org.json.JSONException;

public class JoinLeaveChallengeTask implements DependantTask, Task {

    private Challenge challenge;
    private boolean join;
    /**
     * Set only on AccessDeniedException and read when the finished event is built, so that event
     * must be taken after execute.
     */
    private boolean alreadyJoinedOrLeaved;

    public JoinLeaveChallengeTask(@NonNull Challenge challenge, boolean join) {
        this.challenge = challenge;
        this.join = join;
    }

    @Override
    public void execute(TortevoApplication application) throws Exception {
        ChallengeApi challengeApi = TortevoApplication.getComponent().challenge();
        try {
            // Exceptions from the analytics call inside joinChallenge or leaveChallenge reach the
            // same handlers and are tracked as a failure too.
            if (join) {
                joinChallenge(application, challengeApi);
            } else {
                leaveChallenge(application, challengeApi);
            }
        } catch (AccessDeniedException e) {
            alreadyJoinedOrLeaved = true;
            trackAnalyticsError(application, e);
            // Rethrown after the flag is set so the failure still reaches the caller and the
            // reloads below are skipped.
            throw e;
        } catch (Exception e) {
            trackAnalyticsError(application, e);
            throw e;
        }

        // Runs synchronously on the current thread after a successful join or leave, reloading
        // stats and prize, then participants from position 1.
        new LoadChallengeStatsAndPrizeTask(challenge.getId()).execute(application);
        new LoadChallengeParticipantsTask(challenge.getId(), 1, true).execute(application);
    }

    private void joinChallenge(TortevoApplication application, ChallengeApi challengeApi)
            throws JSONException, TortevoException, IOException {
        // The device's default time-zone ID is sent with the join; leaving sends only the
        // challenge id.
        challengeApi.joinChallenge(challenge.getId(), TimeZone.getDefault().getID());
        application.getAnalyticsTracker().trackEvent(
                AnalyticsEvent.Type.CHALLENGE_JOINED_SUCCESSFULLY.newEvent()
                .addParam(application.getString(R.string.analytics_param_challenge_name), challenge.getName())
        );
    }

    private void leaveChallenge(TortevoApplication application, ChallengeApi challengeApi)
            throws JSONException, TortevoException, IOException {
        challengeApi.leaveChallenge(challenge.getId());
        application.getAnalyticsTracker().trackEvent(
                AnalyticsEvent.Type.CHALLENGE_LEFT_SUCCESSFULLY.newEvent()
                .addParam(application.getString(R.string.analytics_param_challenge_name), challenge.getName())
        );
    }

    private void trackAnalyticsError(TortevoApplication application, Exception e) {
        // The direction flag selects the failure event type, so one handler serves both
        // operations.
        AnalyticsEvent.Type type = join
                ? AnalyticsEvent.Type.CHALLENGE_JOINED_UNSUCCESSFULLY
                : AnalyticsEvent.Type.CHALLENGE_LEFT_UNSUCCESSFULLY;
        application.getAnalyticsTracker().trackEvent(type.newEvent().addErrorParams(application, e));
    }

    @Override
    public long getSkipExecutionPeriod() {
        return 0L;
    }

    @Override
    public TaskStartedEvent getTaskStartedEvent() {
        return new StartedEvent();
    }

    @Override
    public TaskFinishedEvent getTaskFinishedEvent() {
        return new FinishedEvent(alreadyJoinedOrLeaved);
    }

    @Override
    public Class[] getDependantTasksClasses() {
        // Lists the task classes this task declares as dependants through DependantTask.
        return new Class[] { LoadChallengesTask.class,
                LoadChallengeLeadersTask.class, LoadRewardsStatsTask.class,
                LoadRewardsStatsExtTask.class, LoadChallengeDashboardStatsTask.class };
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JoinLeaveChallengeTask)) return false;

        final JoinLeaveChallengeTask other = (JoinLeaveChallengeTask) o;
        // Equal only when both challenge id and direction match, so a join and a leave of one
        // challenge stay distinct.
        return !(challenge.getId() != other.challenge.getId() || join != other.join);

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XORing its halves, then mixes in the flag; for id 7
        // and join true, 7 * 31 + 1 = 218.
        int result = (int)(challenge.getId() ^ (challenge.getId() >>> 32));
        result = 31 * result + (join ? 1 : 0);
        return result;
    }

    public static class StartedEvent extends TaskStartedEvent {
    }

    public static class FinishedEvent extends TaskFinishedEvent {
        /**
         * True when the server answered with AccessDeniedException for this join or leave.
         */
        public final boolean alreadyJoinedOrLeaved;

        public FinishedEvent(boolean alreadyJoinedOrLeaved) {
            super();
            this.alreadyJoinedOrLeaved = alreadyJoinedOrLeaved;
        }
    }

    public interface Listener extends EventBusListener {
        void onEventMainThread(JoinLeaveChallengeTask.StartedEvent event);
        void onEventMainThread(JoinLeaveChallengeTask.FinishedEvent event);
    }
}
