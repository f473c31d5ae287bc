/*
 * Checks whether an account exists for an email through the locate API as a background task,
 * exposing only a found flag in its finished event. The API's response is discarded. An HTTP 404
 * becomes userFound false, while any other API error is tracked to analytics and rethrown.
 */
package com.tortevo.mobile.locate_user.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.locate_user.client.LocateApi;

import java.net.HttpURLConnection;

public class LocateByEmailTask implements Task {

	/**
	 * Not final, unlike the barcode task's inputs, but only the constructor assigns it.
	 */
	@NonNull
	private String email;

	private boolean userFound = true;

	public static interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);

		void onEventMainThread(FinishedEvent event);
	}

	public LocateByEmailTask(@NonNull String email) {
		this.email = email;
	}

	@Override
	public void execute(TortevoApplication tortevoApplication) throws Exception {
		LocateApi locateApi = TortevoApplication.getComponent().locate();
		AnalyticsTracker analytics = TortevoApplication.getComponent().analyticsTracker();
		try {
			// Returning normally leaves userFound true, and nothing is tracked on this path.
			locateApi.locateUserByEmail(email);
		} catch (TortevoException e) {
			// Tracked before the status check, so both a 404 and a rethrown error record this
			// failure event.
			AnalyticsEvent event = new AnalyticsEvent("Locate Account", "Locate Account By Email Failed").addErrorParams(tortevoApplication, e);
			analytics.trackEvent(event);
			if (e.getHttpCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				userFound = false;
			} else {
				throw e;
			}
		}
	}

	@NonNull
	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@NonNull
	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent(userFound);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LocateByEmailTask that = (LocateByEmailTask) o;

		// Equality and hash use only the email, so two tasks for one address are equal regardless
		// of their results.
		return Objects.equal(this.email, that.email);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(email);
	}

	public static class StartedEvent extends TaskStartedEvent {

	}

	public static class FinishedEvent extends TaskFinishedEvent {

		private boolean userFound;

		public FinishedEvent(boolean userFound) {
			this.userFound = userFound;
		}

		public boolean isUserFound() {
			return userFound;
		}
	}
}
