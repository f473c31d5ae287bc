/*
 * Fetches brand-wide allowed options, marks them as brand level with setBrandLevel and saves them
 * through the same AllowedOptionsDAO used for club options. The task has no fields, so every
 * instance is interchangeable.
 */
package com.tortevo.mobile.groupx.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;

import java.util.concurrent.TimeUnit;

public class LoadGroupXBrandAllowedOptions implements Task {
	@Override
	public void execute(TortevoApplication application) throws Exception {
		final GroupXApi client = TortevoApplication.getComponent().groupX();

		AllowedOptions opts = client.getBrandAllowedOptions();
		opts.setBrandLevel();
		// LoadGroupXMyScheduleTask calls execute directly, so this runs inline at the start of
		// each schedule load, and any exception it throws stops that load.
		new AllowedOptionsDAO(application).save(opts);
	}

	@Override
	public int hashCode() {
		// The constant hash fits equals, which treats any two instances of this exact class as
		// equal.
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

	public static class FinishedEvent extends TaskFinishedEvent {
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread(FinishedEvent event);

		void onEventMainThread(StartedEvent event);
	}
}
