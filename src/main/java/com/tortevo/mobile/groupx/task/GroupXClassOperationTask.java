/*
 * Runs one server-side change to a class for an exerciser, then brings local state in line with
 * the result. Subclasses supply only executeClientOperation. execute wraps that call with
 * analytics, writes the returned class into the class and schedule caches, and can load the
 * account balance. All fields are set once in the constructor and are then read by execute, the
 * tracking methods, equals and hashCode.
 */
package com.tortevo.mobile.groupx.task;

import com.google.common.base.Objects;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.DependantTask;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.LoadAccountBalanceForClassTask;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.storage.dao.GroupXClassesDAO;
import com.tortevo.mobile.groupx.storage.dao.GroupXMyScheduleDAO;

import java.io.IOException;

import org.json.JSONException;

public abstract class GroupXClassOperationTask implements DependantTask, Task {

	protected final String clubUuid;
	protected final String classId;
	protected final String exerciserUuid;
	protected final boolean loadAccountBalance;
	protected final String className;
	protected final AnalyticsEvent.Type succeedAnalyticsEvent;
	protected final AnalyticsEvent.Type failedAnalyticsEvent;

	protected GroupXClassOperationTask(final String clubUuid, final String classId, final String exerciserUuid, boolean loadAccountBalance,
									   String className, AnalyticsEvent.Type succeedAnalyticsEvent, AnalyticsEvent.Type failedAnalyticsEvent) {
		this.clubUuid = clubUuid;
		this.classId = classId;
		this.exerciserUuid = exerciserUuid;
		this.loadAccountBalance = loadAccountBalance;
		this.className = className;
		this.succeedAnalyticsEvent = succeedAnalyticsEvent;
		this.failedAnalyticsEvent = failedAnalyticsEvent;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		final GroupXApi client = TortevoApplication.getComponent().groupX();
		final GroupXClass groupXClass;

		// The client call comes first, and nothing is written locally unless it returns; on
		// failure the exception is recorded with the class name and rethrown unchanged to the
		// caller.
		try {
			groupXClass = executeClientOperation(client, clubUuid, classId, exerciserUuid);
			trackSucceedEvent(application);
		} catch (final Exception e) {
			trackFailedEvent(application, e);
			throw e;
		}

		final GroupXClassesDAO groupXClassesDAO = new GroupXClassesDAO(application);

		// Only classes already present in a cache are overwritten, so this refreshes existing
		// copies without adding entries to a list that never held them; the schedule check below
		// follows the same rule.
		if (groupXClassesDAO.getItem(classId) != null) {
			groupXClassesDAO.save(groupXClass);
		}

		final GroupXMyScheduleDAO myScheduleDAO = new GroupXMyScheduleDAO(application);

		if (myScheduleDAO.getItem(classId) != null) {
			myScheduleDAO.save(groupXClass);
		}

		// Runs synchronously, so the balance is loaded before execute returns; a class with no
		// brief is skipped here.
		if (loadAccountBalance && groupXClass.getBrief() != null) {
			TaskLauncher.initTask(application,
					new LoadAccountBalanceForClassTask(clubUuid, groupXClass.getBrief().getName()), true).launchSync();
		}
	}

	protected abstract GroupXClass executeClientOperation(GroupXApi client, String clubUuid, String classId,
														  String exerciserUuid) throws JSONException, IOException,
			TortevoException;

	/**
	 * Logs the success event with className as the value of the parameter keyed by the
	 * analytics_param_name string resource.
	 */
	protected void trackSucceedEvent(final TortevoApplication app) {
		TortevoApplication.getInstance().getAnalyticsTracker()
				.trackEvent(succeedAnalyticsEvent.newEvent()
						.addParam(app.getString(R.string.analytics_param_name), className));
	}

	protected void trackFailedEvent(final TortevoApplication app, final Exception e) {
		TortevoApplication.getInstance().getAnalyticsTracker()
				.trackEvent(failedAnalyticsEvent.newEvent().addErrorParams(app, e)
						.addParam(app.getString(R.string.analytics_param_name), className));
	}

	/**
	 * LoadGroupXMyScheduleTask is the single dependant task class reported to the task framework.
	 */
	@Override
	public Class[] getDependantTasksClasses() {
		return new Class[]{LoadGroupXMyScheduleTask.class};
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	/**
	 * Equality covers club, class, exerciser and the balance flag, but not className or the
	 * analytics event types. The runtime class must also match, so an add task never equals a
	 * waitlist task built from the same values. hashCode uses the same four fields.
	 */
	@Override
	public boolean equals(final Object o) {
		boolean isEqual = this == o;
		if (!isEqual) {
			if (o == null) {
				isEqual = false;
			} else if (o.getClass() != this.getClass()) {
				isEqual = false;
			} else {
				GroupXClassOperationTask other = (GroupXClassOperationTask) o;
				isEqual = Objects.equal(other.clubUuid, clubUuid)
						&& Objects.equal(other.classId, classId)
						&& Objects.equal(other.exerciserUuid, exerciserUuid)
						&& Objects.equal(other.loadAccountBalance, loadAccountBalance);
			}
		}
		return isEqual;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(clubUuid, classId, exerciserUuid, loadAccountBalance);
	}

}
