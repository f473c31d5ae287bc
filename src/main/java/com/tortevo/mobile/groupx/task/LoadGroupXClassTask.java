/*
 * Fetches a single class from the GroupX API and stores it in GroupXClassesDAO. When asked, and
 * when the class has a brief, it also loads the account balance for that brief's name.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadAccountBalanceForClassTask;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;

public class LoadGroupXClassTask implements Task {
	private String clubUuid;
	private String classId;
	private boolean loadAccountBalance;

	public LoadGroupXClassTask(String clubUuid, String classId, boolean loadAccountBalance) {
		this.clubUuid = clubUuid;
		this.classId = classId;
		this.loadAccountBalance = loadAccountBalance;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		final GroupXApi client = TortevoApplication.getComponent().groupX();

		final GroupXClass groupXClass = client.getClass(clubUuid, classId);

		final GroupXClassesDAO dao = new GroupXClassesDAO(application);
		// Saved unconditionally, unlike GroupXClassOperationTask, which only overwrites classes
		// already in the cache.
		dao.save(groupXClass);

		if (loadAccountBalance && groupXClass.getBrief() != null) {
			// Calls the balance task's execute directly on this thread rather than going through
			// TaskLauncher. It therefore finishes before this task does, and any exception it
			// throws fails this task after the class is already saved.
			new LoadAccountBalanceForClassTask(clubUuid, groupXClass.getBrief().getName()).execute(application);
		}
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
		// Returns 0, where the allowed-options tasks return 300000 ms.
		return 0;
	}

	@Override
	public int hashCode() {
		// Hash and equality use club, class and the balance flag, so tasks that differ only in the
		// flag are distinct.
		return Objects.hashCode(clubUuid, classId, loadAccountBalance);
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
				LoadGroupXClassTask other = (LoadGroupXClassTask) o;
				isEqual = Objects.equal(other.clubUuid, clubUuid) &&
						Objects.equal(other.classId, classId) &&
						Objects.equal(other.loadAccountBalance, loadAccountBalance);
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
