/*
 * Fetches one workout's Details from the WorkoutApi of the application component, and stores them
 * through WorkoutDetailsStorageDAO. It runs as a Task, reporting its own StartedEvent and
 * FinishedEvent types and a five-minute skip period. Equality rests only on workoutId, so two
 * tasks for the same workout compare equal. Listener declares the two handlers for those events.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.dao.WorkoutDetailsStorageDAO;
import com.tortevo.mobile.workouts.model.Details;

import java.util.concurrent.TimeUnit;

/**
 * Fetches the samples and totals of one workout and replaces its stored details.
 */
public class LoadWorkoutDetailsTask implements Task {

	private final int workoutId;

	public LoadWorkoutDetailsTask(int workoutId) {
		this.workoutId = workoutId;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		WorkoutApi client = TortevoApplication.getComponent().workout();
		// A null result leaves the stored details untouched. An exception from the call leaves
		// execute before the DAO is touched.
		Details details = client.getDetails(workoutId);

		WorkoutDetailsStorageDAO dao = new WorkoutDetailsStorageDAO(application);
		// The old row is removed only once the new details have arrived.
		if (details != null) {
			dao.cleanupById(workoutId);
			dao.save(details.toContentValues());
		}
	}

	@Override
	public long getSkipExecutionPeriod() {
		// This period is 5 minutes, which is 300000 milliseconds.
		return TimeUnit.MINUTES.toMillis(5);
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
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LoadWorkoutDetailsTask that = (LoadWorkoutDetailsTask) o;

		return workoutId == that.workoutId;
	}

	/**
	 * Returning the id itself matches equals, which compares nothing but workoutId.
	 */
	@Override
	public int hashCode() {
		return workoutId;
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

	/**
	 * A listener receives the started and finished events of this task type through these two
	 * handlers.
	 */
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);
		void onEventMainThread(FinishedEvent event);
	}
}
