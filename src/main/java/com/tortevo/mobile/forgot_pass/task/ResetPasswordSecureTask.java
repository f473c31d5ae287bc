/*
 * Runs one secure password reset: a Builder gathers user name, email, token and secret plus two
 * analytics events, build() wraps that Builder, and execute() passes the four strings to the
 * exerciser's forgotPassword call. Whichever event matches the outcome is sent to the analytics
 * tracker in a finally block, and any failure is rethrown to the caller. Both task events report
 * themselves as sticky. Equality is keyed on user name alone.
 */
package com.tortevo.mobile.forgot_pass.task;

import android.support.annotation.NonNull;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class ResetPasswordSecureTask implements Task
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
	
	public static class FinishedEvent extends TaskFinishedEvent
	{
		@Override
		public boolean isSticky() {
			return true;
		}
	}

	public static class Builder
	{
		@NonNull
		private final String userName;
		@NonNull
		private final String email;
		@NonNull
		private final String token;
		@NonNull
		private final String secret;
		@NonNull
		private AnalyticsEvent successEvent;
		@NonNull
		private AnalyticsEvent failedEvent;

		/**
		 * Defaults both analytics events to the Locate Account confirm-email pair; failedEvent and
		 * successEvent replace them and return the same Builder so calls can be chained before
		 * build().
		 */
		public Builder(@NonNull String userName, @NonNull String email, @NonNull String token, @NonNull String secret)
		{
			this.userName = userName;
			this.email = email;
			this.token = token;
			this.secret = secret;
			successEvent = new AnalyticsEvent("Locate Account", "Confirm Email Succeeded");
			failedEvent = new AnalyticsEvent("Locate Account", "Confirm Email Failed");
		}

		@NonNull
		public Builder failedEvent(AnalyticsEvent event)
		{
			this.failedEvent = event;
			return this;
		}

		@NonNull
		public Builder successEvent(AnalyticsEvent event)
		{
			this.successEvent = event;
			return this;
		}

		@NonNull
		public ResetPasswordSecureTask build()
		{
			return new ResetPasswordSecureTask(this);
		}
	}

	
	private final Builder builder;
	
	private ResetPasswordSecureTask(Builder builder)
	{
		this.builder = builder;
	}

	@Override
	public void execute(@NonNull TortevoApplication application) throws Exception
	{
		final AnalyticsTracker tracker = TortevoApplication.getComponent().analyticsTracker();

		// Starts as the success event and is replaced only in the catch, so the finally block
		// tracks exactly one of the two events.
		AnalyticsEvent event = builder.successEvent;

		try {
            TortevoApplication.getComponent().exerciser().forgotPassword(builder.userName, builder.email, builder.token, builder.secret);
        } catch (Exception e) {
			// The failure event is passed the application and the exception through
			// addErrorParams, and its result is what the finally block tracks before the exception
			// leaves execute.
			event = builder.failedEvent.addErrorParams(application, e);
			// keep default behavior - throw again
			throw e;
        } finally {
			// Runs on both paths, so a failed reset is still tracked even though the exception is
			// rethrown.
			tracker.trackEvent(event);
		}
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof ResetPasswordSecureTask))
			return false;
		ResetPasswordSecureTask that = (ResetPasswordSecureTask) o;
		// Only userName is compared; email, token and secret play no part, so two tasks for one
		// user with different tokens are equal.
		return Objects.equal(builder.userName, that.builder.userName);
	}
	
	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares, so equal tasks always share a hash
		// code.
		return Objects.hashCode(builder.userName);
	}

	@Override
	@NonNull
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	@NonNull
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent();
	}

}
