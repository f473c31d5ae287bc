/*
 * Fetches a page of workouts from the workout API for an interval and source filter and replaces
 * the stored workout list with them. execute optionally asks the API to refresh first, then runs
 * UpdateWorkoutsStatsTask synchronously. Next it requests workouts ending now, with a page size
 * looked up from the filter, clears stored list rows for the same filter pair and bulk-saves the
 * new ones. getWorkouts is the shared request builder that subclasses call with their own page
 * size and dates. The number of saved rows is kept on the task and copied into the finished event,
 * which listeners receive together with the filter pair.
 */
package com.tortevo.mobile.workouts.task;

import android.content.ContentValues;

import com.google.common.collect.ImmutableMap;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.client.WorkoutApi;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.Workouts;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LoadWorkoutsTask implements Task {

	/**
	 * Page size per interval filter for list loads. A filter with no entry here makes execute
	 * unbox null and throw.
	 */
	public final static Map<WorkoutsParameters.IntervalFilter, Integer> PAGE_SIZES_FOR_INTERVAL_FILTERS = new ImmutableMap.Builder<WorkoutsParameters.IntervalFilter, Integer>()
		.put(WorkoutsParameters.IntervalFilter.SINGLE, 30)
		.put(WorkoutsParameters.IntervalFilter.WEEK, 8)
		.put(WorkoutsParameters.IntervalFilter.MONTH, 12)
		.put(WorkoutsParameters.IntervalFilter.YEAR, 1)
		.put(WorkoutsParameters.IntervalFilter.DAY, 10)
		.build();

	/**
	 * Protected and non-final so subclasses can replace it after construction, as the chart task
	 * does.
	 */
	protected WorkoutsParameters.IntervalFilter intervalFilter;
	protected WorkoutsParameters.SourceFilter sourceFilter;
	private boolean forced;
	/**
	 * Zero until execute completes; getTaskFinishedEvent reads it.
	 */
	protected int loadedItemsCount;

	public LoadWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter, boolean forced) {
		this.intervalFilter = intervalFilter;
		this.sourceFilter = sourceFilter;
		this.forced = forced;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {

		// Only a forced task asks the API to refresh before reading.
		if (forced) {
			WorkoutApi workoutApi = TortevoApplication.getComponent().workout();
			workoutApi.refreshWorkouts();
		}

        // Launched synchronously, so the dashboard stats task runs before the list is fetched.
        TaskLauncher.initTask(application, new UpdateWorkoutsStatsTask())
			.launchSync();

        List<ContentValues> values = getWorkouts(PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter), null, new Date());
		WorkoutStorageDAO dao = new WorkoutStorageDAO(application);
		// Cleanup comes after the fetch, so a failing request leaves the old stored list in place.
		// Only rows for this filter pair are cleared before the new rows are saved.
		dao.cleanupByIntervalAndSourceForList(intervalFilter, sourceFilter);
		dao.bulkSaveForList(values);

		loadedItemsCount = values.size();
	}

	protected List<ContentValues> getWorkouts(int pageSize, Date startDate, Date endDate) throws Exception {
		WorkoutApi workoutApi = TortevoApplication.getComponent().workout();
		WorkoutsParameters parameters = new WorkoutsParameters();
		parameters.setSourceFilter(sourceFilter);
		parameters.setIntervalFilter(intervalFilter);
		parameters.setPageSize(pageSize);

		// Null dates are left unset on the parameters, so callers choose an open start, an open
		// end or both.
		if(startDate != null) {
			parameters.setStartDate(startDate);
		}
		if(endDate != null) {
			parameters.setEndDate(endDate);
		}

		Workouts workouts = workoutApi.workouts(parameters);
		return workouts.toContentValues(parameters);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LoadWorkoutsTask that = (LoadWorkoutsTask) o;

		// Equality and hash use only the two filters. forced and loadedItemsCount are ignored, so
		// a forced and an unforced task for the same filters compare equal.
		if (intervalFilter != that.intervalFilter) return false;
		//noinspection RedundantIfStatement
		if (sourceFilter != that.sourceFilter) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Both filters must be non-null or this throws.
		int result = intervalFilter.hashCode();
		result = 37 * result + sourceFilter.hashCode();
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent(intervalFilter, sourceFilter);
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// Carries the count of rows saved by the last execute, or 0 if none has completed.
		return new FinishedEvent(intervalFilter, sourceFilter).setLoadedItemsCount(loadedItemsCount);
	}

	/**
	 * Common view of started and finished events, so listeners can ignore events for other filter
	 * pairs.
	 */
	public interface WorkoutsListEvent {
		WorkoutsParameters.IntervalFilter getIntervalFilter();
		WorkoutsParameters.SourceFilter getSourceFilter();
	}

	public static class StartedEvent extends TaskStartedEvent implements WorkoutsListEvent {

		private final WorkoutsParameters.IntervalFilter intervalFilter;
		private final WorkoutsParameters.SourceFilter sourceFilter;

		public StartedEvent(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
			this.intervalFilter = intervalFilter;
			this.sourceFilter = sourceFilter;
		}

		@Override
		public WorkoutsParameters.IntervalFilter getIntervalFilter() {
			return intervalFilter;
		}

		@Override
		public WorkoutsParameters.SourceFilter getSourceFilter() {
			return sourceFilter;
		}
	}

	public static class FinishedEvent extends LoadListDataTaskFinishedEvent implements WorkoutsListEvent {

		private final WorkoutsParameters.IntervalFilter intervalFilter;
		private final WorkoutsParameters.SourceFilter sourceFilter;

		public FinishedEvent(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
			this.intervalFilter = intervalFilter;
			this.sourceFilter = sourceFilter;
		}

		@Override
		public WorkoutsParameters.IntervalFilter getIntervalFilter() {
			return intervalFilter;
		}

		@Override
		public WorkoutsParameters.SourceFilter getSourceFilter() {
			return sourceFilter;
		}
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent ev);
		void onEventMainThread(FinishedEvent ev);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return TimeUnit.MINUTES.toMillis(5);
	}
}
