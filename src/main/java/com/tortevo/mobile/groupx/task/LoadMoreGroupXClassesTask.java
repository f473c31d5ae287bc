/*
 * Fetches classes of one type at one club for an interval chosen by the caller and adds them to
 * GroupXClassesDAO without clearing what is stored. Results therefore accumulate alongside the
 * window saved by LoadGroupXClassesTask.
 */
package com.tortevo.mobile.groupx.task;

import android.util.Pair;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;

import java.util.List;

public class LoadMoreGroupXClassesTask implements Task {
	private String clubUuid;
	private String classType;
	private Pair<Long, Long> dateInterval;

	public LoadMoreGroupXClassesTask(String clubUuid, String classType, Pair<Long, Long> dateInterval) {
		this.clubUuid = clubUuid;
		this.classType = classType;
		this.dateInterval = dateInterval;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		final GroupXApi client = TortevoApplication.getComponent().groupX();

		// dateInterval.first and dateInterval.second are passed as the start and end millis, the
		// same argument order LoadGroupXClassesTask uses for getClasses. A null interval fails
		// here, before anything is saved.
		final List<GroupXClass> classes = client.getClasses(clubUuid, classType, dateInterval.first, dateInterval.second);

		final GroupXClassesDAO dao = new GroupXClassesDAO(application);
		dao.saveAll(classes);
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
		// Returns 0, unlike the three-minute period of LoadGroupXClassesTask.
		return 0;
	}

	@Override
	public int hashCode() {
		// Hash and equality ignore dateInterval, so loads for different intervals at the same club
		// and class type count as equal.
		return Objects.hashCode(clubUuid, classType);
	}

	@Override
	public boolean equals(Object o) {
		boolean isEqual = this == o;
		if (!isEqual) {
			if (o == null) {
				isEqual = false;
			} else if (o.getClass() != this.getClass()) {
				isEqual = false;
			} else {
				LoadMoreGroupXClassesTask other = (LoadMoreGroupXClassesTask) o;
				isEqual = Objects.equal(other.clubUuid, clubUuid) &&
						Objects.equal(other.classType, classType);
			}
		}
		return isEqual;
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
