/*
 * Task that sends a barcode to the exerciser API, gets back the resolved barcode, sets it on the
 * last used credentials and saves them. execute stores the resolved value in a field, so
 * getTaskFinishedEvent can pass it along in the FinishedEvent. Both events report themselves as
 * sticky. Equality and hashCode depend only on the barcode to send.
 */
package com.tortevo.mobile.chekin.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class SendBarcodeTask implements Task {
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);
		void onEventMainThread(FinishedEvent event);
	}

	public static class StartedEvent extends TaskStartedEvent {
		@Override
		public boolean isSticky() {
			return true;
		}
	}

	public static class FinishedEvent extends TaskFinishedEvent {
		private final String resultingBarcode;

		/**
		 * The value is null if the event is built before execute has assigned it, for example
		 * after the API call threw.
		 */
		public FinishedEvent(@Nullable  String resultingBarcode) {
			this.resultingBarcode = resultingBarcode;
		}

		@Nullable
		public String getResultingBarcode() {
			return resultingBarcode;
		}

		@Override
		public boolean isSticky() {
			return true;
		}
	}

	@NonNull
	private final String barcodeToSend;

	/**
	 * Stays null until the API call in execute returns; getTaskFinishedEvent reads it.
	 */
	private String resultingBarcode;

	public SendBarcodeTask(@NonNull String barcodeToSend) {
		this.barcodeToSend = barcodeToSend;
	}

	@Override
	public void execute(TortevoApplication appContext) throws Exception {
		UserCredentials userCredentials = appContext.getLastUsedUserCredentials();
		resultingBarcode = TortevoApplication.getComponent().exerciser()
				.sendBarcodeAndGetResolvedBarcode(userCredentials.getUuid(), barcodeToSend);

		// The resolved barcode, not the one that was sent, is what gets stored on the credentials.
		userCredentials.setBarcode(resultingBarcode);
		// The credentials are saved only after the barcode is set, so the saved copy holds the
		// resolved value.
		userCredentials.getStorageHelper().save(appContext);
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because getClass is compared, a SyncStoredLocallyBarcodeTask never equals a plain
		// SendBarcodeTask with the same barcode.
		if (o == null || getClass() != o.getClass()) return false;

		SendBarcodeTask that = (SendBarcodeTask) o;

		// resultingBarcode is left out, so a task stays equal to itself before and after it runs.
		return Objects.equal(barcodeToSend, that.barcodeToSend);
	}

	@Override
	public int hashCode() {
		return com.google.common.base.Objects.hashCode(barcodeToSend);
	}

	@NonNull
	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@NonNull
	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// Built at call time, so it carries whatever resultingBarcode holds at that moment.
		return new FinishedEvent(resultingBarcode);
	}
}
