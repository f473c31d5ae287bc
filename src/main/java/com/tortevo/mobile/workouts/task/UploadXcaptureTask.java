/*
 * Uploads one captured image with its workout machine type through the workout API and tracks
 * whether the upload succeeded as an analytics event. execute builds a success event after the
 * call returns, or an error event carrying the exception's details. It tracks the event in
 * finally, before any exception propagates. The started and finished events carry no data, and
 * equality is based on the file and machine type.
 */
package com.tortevo.mobile.workouts.task;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.request.XCaptureParameters;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.workouts.client.WorkoutApi;

import java.io.File;

public class UploadXcaptureTask implements Task {

	private File imageFile;
	private WorkoutMachineType machineType;

	public UploadXcaptureTask(File imageFile, WorkoutMachineType machineType) {
		this.imageFile = imageFile;
		this.machineType = machineType;
	}

	@Override
	public void execute(TortevoApplication application) throws Exception {
		AnalyticsEvent event = null;

		try {
			WorkoutApi client = TortevoApplication.getComponent().workout();
			// The third constructor argument is passed as null.
			client.addXCapture(new XCaptureParameters(imageFile, machineType, null));

			event = AnalyticsEvent.Type.XCAPTURE_SUBMITTED_SUCCESSFULLY.newEvent();
		} catch (Exception e) {
			// The error event is built before rethrowing so finally can still track the failure;
			// the exception reaches the caller unchanged.
			event = getErrorAnalyticsEvent(application, e);

			throw e;
		} finally {
			application.getAnalyticsTracker().trackEvent(event);
		}
	}

	private AnalyticsEvent getErrorAnalyticsEvent(TortevoApplication application, Exception e) {
		return AnalyticsEvent.Type.XCAPTURE_SUBMITTED_WITH_ERROR.newEvent().addErrorParams(application, e);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		UploadXcaptureTask that = (UploadXcaptureTask) o;

		// Both fields may be null. Two uploads of the same file for the same machine type compare
		// equal.
		if (imageFile != null ? !imageFile.equals(that.imageFile) : that.imageFile != null) return false;
		//noinspection RedundantIfStatement
		if (machineType != that.machineType) return false;

		return true;
	}

	@Override
	public int hashCode() {
		int result = imageFile != null ? imageFile.hashCode() : 0;
		result = 31 * result + (machineType != null ? machineType.hashCode() : 0);
		return result;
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
		// Zero skip period, as for saving a workout.
		return 0L;
	}

	@SuppressWarnings("unused")
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent ev);
		void onEventMainThread(FinishedEvent ev);
	}

	public static class StartedEvent extends TaskStartedEvent {}

	public static class FinishedEvent extends TaskFinishedEvent {}

}
