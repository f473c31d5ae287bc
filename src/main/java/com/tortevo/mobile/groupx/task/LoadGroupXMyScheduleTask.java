/*
 * Reloads the signed-in user's schedule for the next 30 days and replaces the stored schedule with
 * it. execute first refreshes brand-level allowed options. It then fetches classes for the uuid
 * from getLastUsedUserCredentials and keeps the interval it used, so the sticky FinishedEvent can
 * report it. getTaskFinishedEvent has to be called after execute, since dateInterval is only set
 * there and is null before.
 */
package com.tortevo.mobile.groupx.task;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.storage.dao.GroupXMyScheduleDAO;

import java.util.Calendar;
import java.util.List;

public class LoadGroupXMyScheduleTask implements Task {

	private Pair<Long, Long> dateInterval;

	@Override
	public void execute(TortevoApplication application) throws Exception {
		new LoadGroupXBrandAllowedOptions().execute(application);
		final GroupXApi client = TortevoApplication.getComponent().groupX();
		dateInterval = getDateInterval();
		List<GroupXClass> classes = client.getMySchedule(
				application.getLastUsedUserCredentials().getUuid(), dateInterval.first, dateInterval.second);

		GroupXMyScheduleDAO dao = new GroupXMyScheduleDAO(application);
		// The fetch has already succeeded by this point, so a failed request leaves the old
		// schedule in place; the old entries are cleaned up right before the new ones are saved.
		dao.cleanup();
		dao.saveAll(classes);
	}

	@NonNull
	private Pair<Long, Long> getDateInterval() {
		// Calendar.add moves by calendar days and keeps the same wall-clock time. A start at 10:00
		// ends 30 days later at 10:00, which is not exactly 30 × 86400000 ms when a
		// daylight-saving change falls in between.
		long startTime = System.currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		final Integer APP_FEATURE_LIMIT = 30;
		calendar.add(Calendar.DAY_OF_MONTH, APP_FEATURE_LIMIT);

		long endTime = calendar.getTimeInMillis();
		return Pair.create(startTime, endTime);
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent(dateInterval);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public int hashCode() {
		// All instances are equal, so any two schedule loads are treated as the same task.
		return 42;
	}

	@Override
	public boolean equals(Object o) {
		boolean isEqual = this == o;
		if (!isEqual) {
			if (o == null) {
				isEqual = false;
			} else if (o.getClass() != this.getClass()) {
				isEqual = false;
			}
		}
		return isEqual;
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
		/**
		 * Loaded date interval in millis. Start date in range <code>pair.first</code>
		 * end date in range <code>pair.second</code>.
		 */
		private final Pair<Long, Long> dateInterval;

		public FinishedEvent(Pair<Long, Long> dateInterval) {
			this.dateInterval = dateInterval;
		}

		public Pair<Long, Long> getDateInterval() {
			return dateInterval;
		}

		@Override
		public boolean isSticky() {
			return true;
		}
	}

	public interface Listener extends EventBusListener {

		void onEventMainThread(FinishedEvent event);

		void onEventMainThread(StartedEvent event);
	}
}
