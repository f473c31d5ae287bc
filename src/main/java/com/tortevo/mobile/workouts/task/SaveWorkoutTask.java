/*
 * Sends one workout to the workout API, either as an edit of an existing workout or as a new one,
 * and records the outcome as an analytics event. execute picks edit or add from the id and builds
 * a success event, or an error event on failure. Whenever an event exists, it is tagged with the
 * machine type or activity category before tracking. When the API rejects the save with a
 * TortevoException, two flags are read from its error map and stored on the task, and the finished
 * event built afterwards carries them to listeners. The failure itself is rethrown unchanged.
 */
package com.tortevo.mobile.workouts.task;

import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.challenges.task.LoadChallengeDashboardStatsTask;
import com.tortevo.mobile.challenges.task.LoadChallengeLeadersTask;
import com.tortevo.mobile.challenges.task.LoadChallengeParticipantsTask;
import com.tortevo.mobile.challenges.task.LoadChallengeStatsAndPrizeTask;
import com.tortevo.mobile.challenges.task.LoadChallengesTask;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.goalcenter.task.LoadGoalAndStats;
import com.tortevo.mobile.rewards.task.LoadRewardsStatsTask;
import com.tortevo.mobile.rewards_ext.task.LoadRewardsStatsExtTask;
import com.tortevo.mobile.social.task.LoadUserProfileStatsTask;
import com.tortevo.mobile.social.task.UpdateSocialTask;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.model.EditWorkoutParameters;

import java.util.Map;

public class SaveWorkoutTask implements DependantTask, Task {

	/**
	 * Key and expected value in the API error map that set isMissingWorkoutExceeded through
	 * checkError.
	 */
	public final static String ERROR_PARAM_MISSING_EXCEEDED = "workoutDate";
	public final static String ERROR_VALUE_MISSING_EXCEEDED = "less24HrSinceAdded";
    /**
     * Key and expected value in the API error map that set isFutureTime through checkError.
     */
    public final static String ERROR_PARAM_WORKOUT_DATETIME = "workoutDateTime";
    public final static String ERROR_VALUE_DATETIME_FUTURE = "future";

	private final EditWorkoutParameters workoutParams;
	/**
	 * Both flags stay false unless a TortevoException with a matching error entry was caught
	 * during execute.
	 */
	private boolean isMissingWorkoutExceeded = false;
	private boolean isFutureTime = false;

	public SaveWorkoutTask(EditWorkoutParameters workoutParams) {
		if (workoutParams == null) {
			throw new IllegalArgumentException("SaveWorkoutTask : workout params must be provided");
		}

		this.workoutParams = workoutParams;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		WorkoutApi client = TortevoApplication.getComponent().workout();

		int workoutId = workoutParams.getId();
		AnalyticsTracker logger = application.getAnalyticsTracker();
		AnalyticsEvent event = null;

		try {
			AnalyticsEvent.Type eventType;

			// Ids of -1 and below take the add path; 0 and above are edited.
			if (workoutId > -1) {
				client.editWorkout(workoutId, workoutParams);

				eventType = AnalyticsEvent.Type.WORKOUTS_WORKOUT_EDITED;
			} else {
				client.addWorkout(workoutParams);

				if (workoutParams.isMissingWorkoutMode()) {
					eventType = AnalyticsEvent.Type.MISSING_WORKOUT_ADDED;
				} else {
					eventType = AnalyticsEvent.Type.WORKOUT_ADDED;
				}
			}

			// Only reached when the API call returned normally.
			event = eventType.newEvent();
		} catch (TortevoException e) {
			event = getErrorAnalyticsEvent(application, e);

			// If getTortevoError returns null, this line throws before the flags are set.
			Map<String, String> errors = e.getTortevoError().getErrors();
			// Example: errors {"workoutDateTime": "future"} sets isFutureTime true and leaves
			// isMissingWorkoutExceeded false.
			isFutureTime = checkError(errors, ERROR_PARAM_WORKOUT_DATETIME, ERROR_VALUE_DATETIME_FUTURE);
			isMissingWorkoutExceeded = checkError(errors, ERROR_PARAM_MISSING_EXCEEDED, ERROR_VALUE_MISSING_EXCEEDED);
			throw e;
		} catch (Exception e) {
			event = getErrorAnalyticsEvent(application, e);
			throw e;
		} finally {
			// event stays null if building the error event itself throws or an Error is thrown,
			// and then nothing is tracked.
			if (event != null) {
				String machineType = workoutParams.getMachineType();

				// Machine type wins over category name. If both are empty, the event is tracked
				// without either parameter.
				if (!TextUtils.isEmpty(machineType)) {
					event.addParam(application.getString(R.string.analytics_param_device_type), machineType);
				} else {
					String activityType = workoutParams.getCategoryName();

					if (!TextUtils.isEmpty(activityType)) {
						event.addParam(application.getString(R.string.analytics_param_activity_type), activityType);
					}
				}

				logger.trackEvent(event);
			}
		}
	}

	private boolean checkError(Map<String, String> errors, String errorParam, String errorValue){
		// Also false when the key is absent, since the expected value is then compared against
		// null.
		return errors != null && errorValue.equals(errors.get(errorParam));
	}

	private AnalyticsEvent getErrorAnalyticsEvent(TortevoApplication application, Exception e) {
		AnalyticsEvent.Type eventType;

		// The type depends only on missing-workout mode, so a failed edit is reported under the
		// same error types as a failed add.
		if (workoutParams.isMissingWorkoutMode()) {
			eventType = AnalyticsEvent.Type.MISSING_WORKOUT_ADDED_ERROR;
		} else {
			eventType = AnalyticsEvent.Type.WORKOUT_ADDED_ERROR;
		}

		return eventType.newEvent().addErrorParams(application, e);
	}

	@Override
	public long getSkipExecutionPeriod() {
		// Zero skip period, unlike the five-minute period of the load tasks.
		return 0L;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// Reads the flags set in execute, so they only reflect a failure once execute has run.
		return new FinishedEvent(isMissingWorkoutExceeded, isFutureTime);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class[] getDependantTasksClasses() {
		// Returned through DependantTask: the workout list, chart and stats tasks, plus challenge,
		// goal, social, rewards and profile loaders.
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
		// Uses instanceof rather than a class check, so a subclass instance with equal parameters
		// also compares equal. The flags are not part of equality.
		if (!(o instanceof SaveWorkoutTask)) return false;

		SaveWorkoutTask that = (SaveWorkoutTask) o;

		//noinspection RedundantIfStatement
		if (!workoutParams.equals(that.workoutParams)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		return workoutParams.hashCode();
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
		private final boolean isMissingWorkoutExceeded;
		private final boolean isFutureTime;

		/**
		 * Holds the two flags copied from the task when the event was built.
		 */
		public FinishedEvent(boolean isMissingWorkoutExceeded, boolean isFutureTime) {
			this.isMissingWorkoutExceeded = isMissingWorkoutExceeded;
			this.isFutureTime = isFutureTime;
		}

		public boolean isMissingWorkoutExceeded() {
			return isMissingWorkoutExceeded;
		}

		public boolean isFutureTime() { return isFutureTime; }
	}
}
