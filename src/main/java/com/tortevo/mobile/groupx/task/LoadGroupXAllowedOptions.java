/*
 * Fetches a club's allowed options from the GroupX API, tags them with the club's uuid and saves
 * them through AllowedOptionsDAO. Tasks for the same club compare equal, and the task reports a
 * five-minute skip period.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.storage.dao.AllowedOptionsDAO;

import java.util.concurrent.TimeUnit;

public class LoadGroupXAllowedOptions implements Task {
	private String clubUuid;

	public LoadGroupXAllowedOptions(String clubUuid) {
		this.clubUuid = clubUuid;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		final GroupXApi client = TortevoApplication.getComponent().groupX();

		AllowedOptions opts = client.getClubAllowedOptions(clubUuid);
		// The response is stamped with clubUuid before saving, so the stored record carries the
		// club it was loaded for.
		opts.setClubUuid(clubUuid);
		new AllowedOptionsDAO(application).save(opts);
	}

	@Override
	public int hashCode() {
		// Matches equals, which compares only clubUuid. A null uuid hashes to 0, and two tasks
		// with null uuids are equal because Objects.equal treats two nulls as equal.
		return clubUuid != null ? clubUuid.hashCode() : 0;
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
				LoadGroupXAllowedOptions other = (LoadGroupXAllowedOptions) o;
				isEqual = Objects.equal(other.clubUuid, clubUuid);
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
		// TimeUnit.MINUTES.toMillis(5) gives 300000 ms.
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
