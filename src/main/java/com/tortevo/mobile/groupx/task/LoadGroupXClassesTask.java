/*
 * Replaces the cached classes of one type at one club with a fresh window fetched from the GroupX
 * API. The window starts at the time GroupXStartTimeUseCase derives from the club's Company record
 * and spans GroupXClassesCache.CLASSES_INTERVAL_DAYS days. LoadMoreGroupXClassesTask later adds
 * further windows without clearing.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.GroupXClassesCache;
import com.tortevo.mobile.groupx.model.GroupXStartTimeUseCase;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoadGroupXClassesTask implements Task {
	private String clubUuid;
	private String classType;

	private final GroupXStartTimeUseCase startTimeUseCase;

	public LoadGroupXClassesTask(String clubUuid, String classType, GroupXStartTimeUseCase startTimeUseCase) {
		this.clubUuid = clubUuid;
		this.classType = classType;
		this.startTimeUseCase = startTimeUseCase;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		final GroupXApi client = TortevoApplication.getComponent().groupX();

		final Company company = new CompanyStorageDAO(application).getCompanyByUuid(clubUuid);

		final long startTime = startTimeUseCase.getStartTime(company);
		// Days are converted to milliseconds before adding; a 7-day interval, for example, adds
		// 604800000 ms to startTime.
		final long endTime = startTime + TimeUnit.DAYS.toMillis(GroupXClassesCache.CLASSES_INTERVAL_DAYS);

		final List<GroupXClass> classes = client.getClasses(clubUuid, classType, startTime, endTime);

		final GroupXClassesDAO dao = new GroupXClassesDAO(application);
		// Clearing happens only after the fetch returns, so a failed request leaves the previous
		// classes stored. The clear is limited to this club and class type.
		dao.cleanUpForClubAndType(clubUuid, classType);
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
		// Three minutes, or 180000 ms.
		return TimeUnit.MINUTES.toMillis(3);
	}

	@Override
	public int hashCode() {
		// Hash and equality use club and class type only; the start-time use case is not compared.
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
				LoadGroupXClassesTask other = (LoadGroupXClassesTask) o;
				isEqual = Objects.equal(other.clubUuid, clubUuid) &&
						Objects.equal(other.classType, classType);
			}
		}
		return isEqual;
	}

	public static class StartedEvent extends TaskStartedEvent {
		/**
		 * Both events of this task override isSticky to return true, unlike the plain events of
		 * the single-class and options tasks.
		 */
		@Override
		public boolean isSticky() {
			return true;
		}
	}

	public static class FinishedEvent extends TaskFinishedEvent {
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
