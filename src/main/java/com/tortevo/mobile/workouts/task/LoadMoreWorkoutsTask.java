/*
 * Runs as a LoadWorkoutsTask subclass that adds an end date: execute fetches one page sized by the
 * inherited per-filter table, hands it to the DAO's list save, and records how many rows came back
 * in the inherited loadedItemsCount. The finished event is built from that count, so it reflects
 * the last run. Equality and hashing extend the inherited ones with the end date, so pages ending
 * at different dates are different tasks. Both events carry the interval and source filter, which
 * lets a listener match them to its own list.
 */
package com.tortevo.mobile.workouts.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Date;
import java.util.List;

/**
 * Loads the next page of workouts, older than the given end date, for one interval and source
 * filter and adds it to the stored list for that pair.
 */
public class LoadMoreWorkoutsTask extends LoadWorkoutsTask {

	private final Date endDate;

	public LoadMoreWorkoutsTask(WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter, Date endDate) {
		super(intervalFilter, sourceFilter, false);
		this.endDate = endDate;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		List<ContentValues> values = getWorkouts(PAGE_SIZES_FOR_INTERVAL_FILTERS.get(intervalFilter), null, endDate);
		WorkoutStorageDAO dao = new WorkoutStorageDAO(application);
		// The stored rows are kept; the page is added to them.
		dao.bulkSaveForList(values);

		// Set only after the save returns, so if fetching or saving throws this keeps its earlier
		// value; an empty page reports 0.
		loadedItemsCount = values.size();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		LoadMoreWorkoutsTask that = (LoadMoreWorkoutsTask) o;

		// Null-safe comparison: two tasks without an end date are equal when the inherited fields
		// match.
		return endDate != null ? endDate.equals(that.endDate) : that.endDate == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Mixes the end date into the inherited hash with the usual 31 multiplier, keeping it
		// consistent with equals.
		result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent(intervalFilter, sourceFilter);
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// The count is read when the event is built, so this must be asked for after execute has
		// run for the event to hold the page's size.
		return new FinishedEvent(intervalFilter, sourceFilter).setLoadedItemsCount(loadedItemsCount);
	}

	@Override
	public long getSkipExecutionPeriod() {
		// Each page is asked for explicitly, so it is never skipped.
		return 0L;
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
}
