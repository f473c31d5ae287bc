/*
 * Refreshes two local tables from the workout API: it fetches the categories and the MET values
 * first, then clears and refills each table in turn. Because both fetches come before any write, a
 * failed request leaves both stored copies as they were. If saving categories throws, the MET
 * values table is not touched. Every instance equals every other, so the task has no per-call
 * identity.
 */
package com.tortevo.mobile.workouts.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.dao.WorkoutCategoriesStorageDAO;
import com.tortevo.mobile.workouts.dao.WorkoutMetValuesDao;
import com.tortevo.mobile.workouts.model.Category;
import com.tortevo.mobile.workouts.model.MetValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the workout categories and the MET values used to estimate calories, and replaces the
 * stored copies of both.
 */
public class LoadWorkoutCategoriesAndMetValuesTask implements Task {

	@Override
	public void execute(TortevoApplication application) throws Exception {
		WorkoutApi client = TortevoApplication.getComponent().workout();

		Category[] categories = client.categories();
		List<MetValue> metValues = client.getMetValues();

		List<ContentValues> categoryValues = new ArrayList<>();
		// A null category array still clears the table below and saves an empty list, so the
		// stored categories end up empty rather than kept.
		if (categories != null) {
			for (Category category : categories) {
				categoryValues.add(category.toContentValues());
			}
		}
		WorkoutCategoriesStorageDAO categoriesDao = new WorkoutCategoriesStorageDAO(application);
		categoriesDao.cleanup();
		categoriesDao.bulkSave(categoryValues);

		WorkoutMetValuesDao metValuesDao = new WorkoutMetValuesDao(application);
		metValuesDao.cleanup();
		// Null MET values likewise leave that table cleared with nothing saved.
		if (metValues != null) {
			metValuesDao.saveAll(metValues);
		}
	}

	@Override
	public long getSkipExecutionPeriod() {
		return DEFAULT_SKIP_EXECUTION_PERIOD;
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
		// Equal by class alone, matching the class-based hash below.
		return this == o || (o != null && getClass() == o.getClass());
	}

	@Override
	public int hashCode() {
		return getClass().hashCode();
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
