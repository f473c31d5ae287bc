/*
 * Loads one chart's worth of workouts for a given interval and stores them as chart data, reusing
 * the parent's request building but not its list refresh. The constructor narrows the caller's
 * interval filter one step finer (week to days, month to weeks, year to months) and sets the page
 * size to the number of buckets. execute then asks the API for exactly that many entries, starting
 * at the interval's start. The started and finished events report the caller's original filter,
 * not the narrowed one, so listeners can match them against what they asked for.
 */
package com.tortevo.mobile.workouts.task;

import android.content.ContentValues;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.DateUtils;
import com.tortevo.mobile.workouts.dao.WorkoutStorageDAO;
import com.tortevo.mobile.workouts.model.Interval;
import com.tortevo.mobile.workouts.model.WorkoutsParameters;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadWorkoutsForChartsTask extends LoadWorkoutsTask {

	/**
	 * Chart window. Its start date anchors the request, and its end date decides whether a month
	 * gets four or five weekly buckets.
	 */
	private final Interval interval;
	/**
	 * The filter as passed in, kept because initIntervalFilterAndPageSize overwrites the inherited
	 * intervalFilter.
	 */
	private final WorkoutsParameters.IntervalFilter initialIntervalFilter;
	/**
	 * The default of 10 stays for filters the switch does not handle, such as SINGLE or DAY.
	 */
	private int pageSize = 10;

	public LoadWorkoutsForChartsTask(Interval interval, WorkoutsParameters.IntervalFilter initialIntervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
		super(initialIntervalFilter, sourceFilter, false);
		this.interval = interval;
		this.initialIntervalFilter = initialIntervalFilter;
		// Must run after interval is assigned, since the MONTH case reads the interval's end date.
		initIntervalFilterAndPageSize();
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
        // No end date is set, so the page size alone bounds the range. Unlike the parent's
        // execute, this skips the forced refresh, the stats update and the list cleanup, and
        // leaves loadedItemsCount at 0.
        List<ContentValues> values = getWorkouts(pageSize, new Date(interval.getStartDateUtc()), null);
		WorkoutStorageDAO dao = new WorkoutStorageDAO(application);
		dao.bulkSaveForChart(values);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// The parent compares the narrowed intervalFilter and the sourceFilter. pageSize, the
		// original filter and interval are then checked here, so two chart tasks for different
		// windows stay distinct.
		if (!super.equals(o)) return false;

		LoadWorkoutsForChartsTask that = (LoadWorkoutsForChartsTask) o;

		if (pageSize != that.pageSize) return false;
		if (initialIntervalFilter != that.initialIntervalFilter) return false;
		return !(interval != null ? !interval.equals(that.interval) : that.interval != null);

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 37 * result + (interval != null ? interval.hashCode() : 0);
		result = 41 * result + (initialIntervalFilter != null ? initialIntervalFilter.hashCode() : 0);
		result = 43 * result + pageSize;
		return result;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent(interval, initialIntervalFilter, sourceFilter);
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent(interval, initialIntervalFilter, sourceFilter);
	}

	public interface WorkoutsForChartsEvent extends WorkoutsListEvent {
		Interval getInterval();
	}

	public static class StartedEvent extends TaskStartedEvent implements WorkoutsForChartsEvent {

		private final Interval interval;
		private final WorkoutsParameters.IntervalFilter intervalFilter;
		private final WorkoutsParameters.SourceFilter sourceFilter;

		public StartedEvent(Interval interval, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
			this.interval = interval;
			this.intervalFilter = intervalFilter;
			this.sourceFilter = sourceFilter;
		}

		@Override
		public Interval getInterval() {
			return interval;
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

	public static class FinishedEvent extends TaskFinishedEvent implements WorkoutsForChartsEvent {

		private final Interval interval;
		private final WorkoutsParameters.IntervalFilter intervalFilter;
		private final WorkoutsParameters.SourceFilter sourceFilter;

		public FinishedEvent(Interval interval, WorkoutsParameters.IntervalFilter intervalFilter, WorkoutsParameters.SourceFilter sourceFilter) {
			this.interval = interval;
			this.intervalFilter = intervalFilter;
			this.sourceFilter = sourceFilter;
		}

		@Override
		public Interval getInterval() {
			return interval;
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

	@SuppressWarnings("UnusedDeclaration")
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent ev);
		void onEventMainThread(FinishedEvent ev);
	}

	@Override
	public long getSkipExecutionPeriod() {
		// Same five-minute period (300000 ms) as the parent list task.
		return TimeUnit.MINUTES.toMillis(5);
	}

	private void initIntervalFilterAndPageSize() {
		// A null filter throws NullPointerException here, and the parent's hashCode also needs it
		// non-null. Example: MONTH, where DateUtils.isLongerThan28Days reports true for the end
		// date, becomes WEEK with pageSize 5. YEAR becomes MONTH with 12.
		switch (intervalFilter) {
			case WEEK:
				intervalFilter = WorkoutsParameters.IntervalFilter.DAY;
				pageSize = 7;
				break;
			case MONTH:
				intervalFilter = WorkoutsParameters.IntervalFilter.WEEK;
				pageSize = DateUtils.isLongerThan28Days(interval.getEndDate()) ? 5 : 4;
				break;
			case YEAR:
				intervalFilter = WorkoutsParameters.IntervalFilter.MONTH;
				pageSize = 12;
				break;
		}
	}
}
