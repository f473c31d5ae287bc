/*
 * Background task that deletes one workout: it asks the server to remove it, deletes the matching
 * local row, then records an analytics event. The interval is fixed at construction and may not be
 * null. Equality and the hash rest only on the interval id, so two tasks for the same workout
 * compare equal, and the event subclasses add no fields, so listeners learn only that a deletion
 * started or finished.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.challenges.task.LoadChallengeDashboardStatsTask;
import com.tortevo.mobile.challenges.task.LoadChallengeLeadersTask;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask;
import com.tortevo.mobile.challenges.task.LoadChallengesTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.goalcenter.task.LoadGoalAndStats;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;
import com.tortevo.mobile.social.task.UpdateSocialTask;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.Interval;

/**
 * Removes one workout on the server and then its stored row.
 */
public class DeleteWorkoutTask implements DependantTask, Task {

	private final Interval interval;

	public DeleteWorkoutTask(Interval interval) {
		if (interval == null) {
			// Rejected up front because execute, equals and hashCode all read the interval's id.
			throw new IllegalArgumentException("DeleteWorkoutTask : workout must be provided");
		}

		this.interval = interval;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		WorkoutApi client = TortevoApplication.getComponent().workout();

		// The server call runs first; if it throws, execution stops there, so a failed server
		// removal leaves the stored row and the analytics event untouched.
		client.removeWorkout(interval.getId());
		new WorkoutStorageDAO(application).deleteWorkoutById(interval.getId());

		// Tracked only after both deletions returned without throwing.
		application.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.WORKOUTS_WORKOUT_DELETED.newEvent());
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
		return new FinishedEvent();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class[] getDependantTasksClasses() {
		// The same tasks a save makes stale read the removed workout too.
		return new Class[] {
				UpdateWorkoutsStatsTask.class,
				LoadChallengesTask.class,
				LoadChallengeParticipantsTask.class,
				LoadChallengeLeadersTask.class,
				LoadChallengeStatsAndPrizeTask.class,
				LoadGoalAndStats.class,
				LoadWorkoutsTask.class,
				LoadWorkoutsForChartsTask.class,
				UpdateSocialTask.class,
				LoadRewardsStatsTask.class,
				LoadRewardsStatsExtTask.class,
				LoadUserProfileStatsTask.class,
				LoadChallengeDashboardStatsTask.class
		};
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		DeleteWorkoutTask that = (DeleteWorkoutTask) o;

		// Ids are compared as ints, so only the workout id matters, not any other field of the
		// interval.
		return interval.getId() == that.interval.getId();
	}

	@Override
	public int hashCode() {
		// The id itself is the hash, consistent with equals above.
		return interval.getId();
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);
		void onEventMainThread(FinishedEvent event);
	}
}
