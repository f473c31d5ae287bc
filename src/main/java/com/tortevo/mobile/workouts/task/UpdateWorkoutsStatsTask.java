/*
 * Reads the user's total workout count from the workout API and stores it as the "workouts"
 * dashboard stat. It reuses the parent's getWorkouts with fixed MONTH and ALL filters but writes
 * nothing to the workout list. It is launched synchronously by LoadWorkoutsTask before each list
 * load.
 */
package com.tortevo.mobile.workouts.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UpdateWorkoutsStatsTask extends LoadWorkoutsTask {

	public UpdateWorkoutsStatsTask() {
		super(WorkoutsParameters.IntervalFilter.MONTH, WorkoutsParameters.SourceFilter.ALL, false);
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		// One row is enough because only its total_workout column is read; an empty result stores
		// 0.
		List<ContentValues> values = getWorkouts(1, null, new Date());

		int workoutsCount = 0;
		if (values.size() > 0) {
			// If the first row has no total_workout value, getAsInteger returns null and the
			// unboxing throws.
			workoutsCount = values.get(0).getAsInteger("total_workout");
		}

		ContentValues contentValues = new ContentValues();
		contentValues.put("key", "workouts");
		contentValues.put("value", workoutsCount);

		new DashboardStatsStorageDAO(application).save(contentValues);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mixing in the class name keeps the hash apart from a plain LoadWorkoutsTask with the
		// same MONTH and ALL filters, which equals already tells apart by class.
		result = 31 * result + getClass().getName().hashCode();
		return result;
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
	public long getSkipExecutionPeriod() {
		return TimeUnit.MINUTES.toMillis(5);
	}

	@SuppressWarnings("UnusedDeclaration")
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent ev);
		void onEventMainThread(FinishedEvent ev);
	}

	public static class StartedEvent extends TaskStartedEvent {}

	public static class FinishedEvent extends TaskFinishedEvent {}

}
