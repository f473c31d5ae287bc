/*
 * Runs one account check against the exerciser API client, using a key string and a value string
 * given at construction. The task framework calls execute, which stores either the returned
 * CheckupValidationResult or the TortevoException it caught. It then takes the FinishedEvent from
 * getTaskFinishedEvent, which carries those outputs together with the value string. Listeners
 * receive StartedEvent and FinishedEvent through the two onEventMainThread callbacks. Two tasks
 * with equal key and value strings compare equal.
 */
package com.tortevo.mobile.guest_pass.migration_help.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.CheckupValidationResult;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.LoadListDataTaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class CheckupValidationTask implements Task
{
	private String keyEmailOrXid;
	private String valueEmailOrXid;

	// output
	private CheckupValidationResult result;
	/**
	 * Set only when the client throws a TortevoException; any other exception leaves both this
	 * field and result null.
	 */
	private TortevoException tortevoException;

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// Reads whatever execute left behind, so before execute, or after a failure, result is
		// null.
		return new FinishedEvent(result, valueEmailOrXid, tortevoException);
	}

	public CheckupValidationTask(String keyEmailOrXid, String valueEmailOrXid)
	{
		this.keyEmailOrXid = keyEmailOrXid;
		this.valueEmailOrXid = valueEmailOrXid;
	}

	@Override
	public void execute(TortevoApplication app) throws Exception
	{
		try
		{
			ExerciserApi client = TortevoApplication.getComponent().exerciser();
			result = client.checkupValidateAccount(keyEmailOrXid, valueEmailOrXid);
		}
		catch (TortevoException ex)
		{
			tortevoException = ex;
			// Rethrown after being recorded, so the executor still sees the failure while the
			// finished event can still report it.
			throw ex;
		}
	}

	@Override
	public long getSkipExecutionPeriod()
	{
		return 0;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		CheckupValidationTask that = (CheckupValidationTask) o;
		// Null-safe comparison of both inputs: two null keys count as equal, and a null never
		// equals a non-null string.
		return !(keyEmailOrXid != null ? !keyEmailOrXid.equals(that.keyEmailOrXid) : that.keyEmailOrXid != null)
				&& !(valueEmailOrXid != null ? !valueEmailOrXid.equals(that.valueEmailOrXid) : that.valueEmailOrXid != null);
	}

	@Override
	public int hashCode()
	{
		// Standard 31-multiplier combination with null taken as 0, matching equals; with both
		// fields null the hash is 0.
		int result = keyEmailOrXid != null ? keyEmailOrXid.hashCode() : 0;
		result = 31 * result + (valueEmailOrXid != null ? valueEmailOrXid.hashCode() : 0);
		return result;
	}

	public interface Listener extends EventBusListener
	{
		void onEventMainThread(StartedEvent event);

		void onEventMainThread(FinishedEvent event);
	}

	public static class StartedEvent extends TaskStartedEvent { }

	public static class FinishedEvent extends LoadListDataTaskFinishedEvent
	{
		public final CheckupValidationResult result;
		/**
		 * Holds only the value string; the key string is not passed on to listeners.
		 */
		public final String emailOrXid;
		public final TortevoException tortevoException;

		public FinishedEvent(CheckupValidationResult result, String emailOrXid, TortevoException tortevoException)
		{
			this.result = result;
			this.emailOrXid = emailOrXid;
			this.tortevoException = tortevoException;
		}

	}
}
