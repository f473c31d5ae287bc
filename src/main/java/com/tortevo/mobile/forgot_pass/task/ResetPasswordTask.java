/*
 * Requests a password or passcode reset for one identifier and reports the outcome through
 * analytics and a finished event. The Builder's int type picks the path: 1 calls forgotPassword
 * and labels analytics Email, any other value calls forgotPasscode and labels them xID, and it
 * also picks the default success and failure events. When execute catches the app-specific
 * exception it stores whether the HTTP code was 404 along with the exception, and
 * getTaskFinishedEvent copies both into a FinishedEvent. Equality rests on the identifier alone.
 */
package com.tortevo.mobile.forgot_pass.task;

import android.support.annotation.NonNull;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.usecases.observable.UseCaseTask;

public class ResetPasswordTask implements Task, UseCaseTask
{
	public interface Listener extends EventBusListener
	{
		void onEventMainThread(StartedEvent taskStartedEvent);

		void onEventMainThread(FinishedEvent taskFinishedEvent);
	}

	public static class StartedEvent extends TaskStartedEvent
	{
		@Override
		public boolean isSticky()
		{
			return true;
		}

	}

	/**
	 * Carries whether the server answered 404 and the TortevoException that was caught. Both are
	 * null or false after success or after any other exception type.
	 */
	public static class FinishedEvent extends TaskFinishedEvent
	{
		private final boolean isErrorNoSuchUser;
		
		public final TortevoException exception;
		
		public FinishedEvent(boolean isErrorNoSuchUser, TortevoException exception)
		{
			this.isErrorNoSuchUser = isErrorNoSuchUser;
			this.exception = exception;
		}

		public boolean isErrorNoSuchUser()
		{
			return isErrorNoSuchUser;
		}

		@Override
		public boolean isSticky()
		{
			return true;
		}
	}

	public static class Builder
	{
		@NonNull
		private final String xidOrEmail;
		private final int type;
		@NonNull
		private final String analyticsValueType;
		private AnalyticsEvent successEvent;
		private AnalyticsEvent failedEvent;

		public Builder(@NonNull String xidOrEmail, int type)
		{
			this.xidOrEmail = xidOrEmail;
			this.type = type;
			// Type 1 gives Email; 2 or any other value gives xID, which execute later adds as the
			// Entered Value parameter on the tracked event.
			analyticsValueType = type == 1 ? "Email"
					: "xID";
			successEvent = type == 1 ? new AnalyticsEvent("Forgot Password",
					"Reset Password Successful") : new AnalyticsEvent(
					"Forgot Passcode", "Reset Passcode Successful");
			failedEvent = type == 1 ? new AnalyticsEvent("Forgot Password",
					"Reset Password Unsuccessful") : new AnalyticsEvent(
					"Forgot Passcode", "Reset Passcode Unsuccessful");
		}

		public Builder failEvent(@NonNull AnalyticsEvent event)
		{
			this.failedEvent = event;
			return this;
		}

		public Builder successEvent(@NonNull AnalyticsEvent event)
		{
			this.successEvent = event;
			return this;
		}

		public ResetPasswordTask build()
		{
			return new ResetPasswordTask(this);
		}
	}

	private final Builder builder;

	/**
	 * Written only in the first catch of execute and read by getTaskFinishedEvent; exception below
	 * follows the same rule.
	 */
	private boolean isErrorNoSuchUser = false;

	private TortevoException exception;

	private ResetPasswordTask(Builder builder)
	{
		this.builder = builder;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception
	{

		final AnalyticsTracker tracker = TortevoApplication.getComponent().analyticsTracker();

		AnalyticsEvent event = builder.successEvent;

		try
		{
			// Exactly 1 selects the password call; for example type 2 or type 3 both go to
			// forgotPasscode.
			if (builder.type == 1)
			{
				TortevoApplication.getComponent().exerciser().forgotPassword(builder.xidOrEmail);
			}
			else
			{
				TortevoApplication.getComponent().exerciser().forgotPasscode(builder.xidOrEmail);
			}

		} 
		catch (TortevoException e)
		{
			// True only for HTTP 404; a 500, for example, leaves it false but still stores the
			// exception for the finished event.
			isErrorNoSuchUser = e.getHttpCode() == 404;
			exception = e;
			// This catch must stay ahead of the general one, otherwise the app-specific exception
			// would be caught there and its HTTP code and instance would never reach the fields.
			event = builder.failedEvent.addErrorParams(application, e);
			throw e;
		}
		catch (Exception ex)
		{
			// Other exceptions are tracked and rethrown but leave isErrorNoSuchUser and exception
			// untouched.
			event = builder.failedEvent.addErrorParams(application, ex);
			throw ex;
		} 
		finally
		{
			// Runs on success and failure alike, adding the Entered Value parameter to whichever
			// event was chosen before tracking it.
			tracker.trackEvent(event.addParam("Entered Value", builder.analyticsValueType));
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
		if (this == o)
			return true;
		if (!(o instanceof ResetPasswordTask))
			return false;
		ResetPasswordTask that = (ResetPasswordTask) o;
		// Type is ignored, so a password task and a passcode task for the same identifier compare
		// equal.
		return Objects.equal(builder.xidOrEmail, that.builder.xidOrEmail);
	}

	@Override
	public int hashCode()
	{
		return Objects.hashCode(builder.xidOrEmail);
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent()
	{
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent()
	{
		// Builds a new event from the current fields on each call, so its contents depend on
		// whether execute has already caught the app-specific exception.
		return new FinishedEvent(isErrorNoSuchUser, exception);
	}
}
