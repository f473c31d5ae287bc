/*
 * Looks up a user by barcode and last name through the locate API as a background task and records
 * the outcome to analytics. A not-found reply becomes a normal result with userFound false, while
 * other API errors propagate out of execute. The finished event carries the response and the found
 * flag, so it reflects a run only when requested after execute.
 */
package com.tortevo.mobile.locate_user.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.LocateFlow;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.locate_user.client.LocateApi;
import com.tortevo.mobile.locate_user.model.LocateResponse;

import java.net.HttpURLConnection;

public class LocateByBarcodeTask implements Task {

	@NonNull
	private final String barcode;
	@NonNull
	private final String lastName;

	/**
	 * Stays true unless the call fails with HTTP 404, and on that path locateResponse remains
	 * null.
	 */
	private boolean userFound = true;
	private LocateResponse locateResponse;

	public static interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);

		void onEventMainThread(FinishedEvent event);
	}

	public LocateByBarcodeTask(@NonNull String barcode, @NonNull String lastName) {
		this.barcode = barcode;
		this.lastName = lastName;
	}

	@Override
	public void execute(TortevoApplication tortevoApplication) throws Exception {
		LocateApi locateApi = TortevoApplication.getComponent().locate();
		AnalyticsTracker analytics = TortevoApplication.getComponent().analyticsTracker();
		// Starts as the success event and is swapped for the failed one in the catch, so the
		// finally block tracks whichever applies.
		AnalyticsEvent event = new AnalyticsEvent("Locate Account", "Locate Account Succeeded");
		try {
			locateResponse = locateApi.locateUserByBarcode(barcode, lastName);
		} catch (TortevoException e) {
			event = new AnalyticsEvent("Locate Account", "Locate Account Failed").addErrorParams(tortevoApplication, e);
			// For example, a 404 tracks "Locate Account Failed", sets userFound false and returns
			// normally, giving a finished event of (null, false). A 500 tracks the same failed
			// event and is rethrown.
			if (e.getHttpCode() == HttpURLConnection.HTTP_NOT_FOUND) {
				userFound = false;
			} else {
				throw e;
			}
		} finally {
			// Also runs for exceptions other than TortevoException, which are reported under the
			// success label.
			analytics.trackEvent(event.addParam("Flow Type", LocateFlow.BY_BARCODE.getServerValue()));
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
		// Meant to be read after execute; called before it, this yields a null response with
		// userFound true.
		return new FinishedEvent(locateResponse, userFound);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LocateByBarcodeTask that = (LocateByBarcodeTask) o;

		// Equality uses only the inputs, so two tasks for the same barcode and last name are equal
		// whether or not either has run.
		return Objects.equal(this.barcode, that.barcode) &&
				Objects.equal(this.lastName, that.lastName);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(barcode, lastName);
	}

	public static class StartedEvent extends TaskStartedEvent {

	}

	public static class FinishedEvent extends TaskFinishedEvent {

		private final LocateResponse locateResponse;
		private final boolean userFound;

		public FinishedEvent(LocateResponse locateResponse, boolean userFound) {
			this.locateResponse = locateResponse;
			this.userFound = userFound;
		}

		public LocateResponse getLocateResponse() {
			return locateResponse;
		}

		public boolean isUserFound() {
			return userFound;
		}
	}
}
