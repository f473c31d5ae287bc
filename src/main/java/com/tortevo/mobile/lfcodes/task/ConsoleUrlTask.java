/*
 * Resolves a console URL, read from a QR code or an NFC tag, into an outcome event. execute asks
 * the fitness API what the URL points at. A login code leads to signing in with the app's
 * last-used credentials and connecting the console for push notifications. A result code hands
 * back the equipment info. The outcome is kept in a field that getTaskFinishedEvent returns, so
 * that event is only meaningful after execute has run.
 */
package com.tortevo.mobile.lfcodes.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lf.api.CapabilityAndEquipmentInfoResult;
import com.lf.api.exceptions.EquipmentOfflineException;
import com.lf.api.exceptions.UnsupportedEquipmentException;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.lfcodes.LifeFitnessApi;

import org.json.JSONObject;

import timber.log.Timber;

public class ConsoleUrlTask implements Task {

	@NonNull
	private final String url;
	@NonNull
	private final Source source;

	@NonNull
	private final LifeFitnessApi lifeFitnessApi;

	/**
	 * Null until execute runs; getTaskFinishedEvent returns it as is.
	 */
	private Finished finished;

	public ConsoleUrlTask(@NonNull String url, @NonNull Source source, @NonNull LifeFitnessApi lifeFitnessApi) {
		super();
		this.url = url;
		this.source = source;
		this.lifeFitnessApi = lifeFitnessApi;
	}

	@Nullable
	private Finished handleConsoleUrl() {

		CapabilityAndEquipmentInfoResult infoResult;
		try {
			// Only UnsupportedEquipmentException is turned into GENERAL_ERROR here; any other
			// exception from this lookup leaves execute and is not caught.
			infoResult = lifeFitnessApi.getEquipmentCapabilityAndInfo(url);
		} catch (UnsupportedEquipmentException e) {
			Timber.i(e, "");
			return new Finished(Finished.ConsoleStatus.GENERAL_ERROR);
		}
		switch (infoResult.getQRType()) {
			case CARDIO_LOGIN:
				final CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY equipmentFamily = infoResult.getEquipmentFamily();
				// The offline pre-check applies only to QR scans of DISCOVER or EXPLORE consoles.
				// For example, an NFC tap on an offline DISCOVER console skips it and goes to
				// login, where an EquipmentOfflineException still maps to OFFLINE.
				if (source == Source.QR_CODE
						&& (equipmentFamily == CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.DISCOVER
						|| equipmentFamily == CapabilityAndEquipmentInfoResult.EQUIPMENT_FAMILY.EXPLORE)
						&& !infoResult.isOnline()) {
					Timber.i("onEventMainThread HandleConsoleUrlTask infoResult.isOnline() == false");
					return new Finished(Finished.ConsoleStatus.OFFLINE);
				}
				// Now call login to perform the requests themselves
				return login();
			case CARDIO_RESULT:
				// Keeps the info result on the event so listeners can read the workout from it.
				return new Finished(Finished.ConsoleStatus.WORKOUT_RESULT, infoResult);
			default:
				Timber.e("onEventMainThread HandleConsoleUrlTask unexpected infoResult.getQRType() == " + infoResult.getQRType());
				return new Finished(Finished.ConsoleStatus.GENERAL_ERROR);
		}
	}

	@Override
	public void execute(TortevoApplication app) throws Exception {
		finished = handleConsoleUrl();
	}

	public enum Source {
		QR_CODE,
		NFC
	}

	public static class Started extends TaskStartedEvent {
	}

	public static class Finished extends TaskFinishedEvent {

		public enum ConsoleStatus {
			LOGIN_SUCCESS, WORKOUT_RESULT, GENERAL_ERROR, OFFLINE
		}

		public final ConsoleStatus consoleStatus;
		public CapabilityAndEquipmentInfoResult infoResult;

		public Finished(ConsoleStatus consoleStatus) {
			super();
			this.consoleStatus = consoleStatus;
		}

		public Finished(ConsoleStatus consoleStatus, CapabilityAndEquipmentInfoResult infoResult) {
			super();
			this.consoleStatus = consoleStatus;
			this.infoResult = infoResult;
		}
	}

	/**
	 * A non-null push-connect reply gives LOGIN_SUCCESS. A null reply or any other exception gives
	 * GENERAL_ERROR, and EquipmentOfflineException gives OFFLINE. If login throws, the push
	 * connect is never attempted.
	 */
	private Finished login() {

		Finished finished;

		try {

			// Log in with the last used credentials, then connect the console for push notifications
			final UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
			lifeFitnessApi.login(credentials);

			final JSONObject result = lifeFitnessApi.connectPushNotification(url);
			Timber.d("[connectToConsole] result=" + result);

			if (result != null) {
				finished = new Finished(Finished.ConsoleStatus.LOGIN_SUCCESS);
			} else {
				finished = new Finished(Finished.ConsoleStatus.GENERAL_ERROR);
			}

		} catch (EquipmentOfflineException e) {
			Timber.e("[connectToConsole] ERROR console is offline");
			finished = new Finished(Finished.ConsoleStatus.OFFLINE);
		} catch (Exception e) {
			Timber.e("[connectToConsole] ERROR " + e.getMessage());
			finished = new Finished(Finished.ConsoleStatus.GENERAL_ERROR);
		}
		return finished;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new Started();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return finished;
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0L;
	}

	/**
	 * Equality uses url and source only, so two tasks for the same URL and source are equal even
	 * with different API instances; hashCode combines the same two fields.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ConsoleUrlTask that = (ConsoleUrlTask) o;

		return url.equals(that.url)
				&& source == that.source;

	}

	@Override
	public int hashCode() {
		int result = url.hashCode();
		result = 31 * result + source.hashCode();
		return result;
	}
}
