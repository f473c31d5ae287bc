/*
 * Task run through TaskLauncher that asks GCM for a registration id, sends it with the device uuid
 * to the server, and saves it through GcmHelper. Because saving happens only after the server
 * confirms, a failure leaves the stored state unchanged, and the next registerDeviceIfNeeded call
 * tries again.
 */
package com.tortevo.mobile.gcm;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.SecurityUtils;

import timber.log.Timber;

public class RegisterGcmTask implements Task {

	@Override
	public void execute(TortevoApplication app) throws Exception {
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(app);
		// register blocks on the network, so this must run off the main thread; its exceptions
		// propagate out of execute.
		String registrationId = gcm.register(GcmHelper.getGcmSenderId());
		Timber.d("Registered device at GCM.");

		ExerciserApi client = TortevoApplication.getComponent().exerciser();

		String deviceId = SecurityUtils.getDeviceUuid(app);

		// On a false result nothing is saved, so the stored version stays stale and registration
		// is retried later.
		if (client.sendGcmToken(registrationId, deviceId)) {
			GcmHelper.saveRegistrationId(registrationId);
		}
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		// Every instance equals every other, and hashCode depends only on the class name, so any
		// set or map keyed by task holds at most one RegisterGcmTask.
		return o != null && o.getClass() == getClass();
	}

	@Override
	public int hashCode() {
		return getClass().getName().hashCode();
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent();
	}

	/**
	 * EventBus subscriber contract for the task's start and finish events, delivered on the main
	 * thread.
	 */
	public static interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);
		void onEventMainThread(FinishedEvent event);
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

}
