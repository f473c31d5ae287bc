/*
 * Uploads a finished console workout through the partner client and records an analytics event for
 * the outcome. execute turns the equipment info result into a flat parameter map, posts it, and
 * stores whether the server reported success. getTaskFinishedEvent reads that flag afterwards, so
 * it reports a network error whenever the post did not report success, including when execute
 * threw.
 */
package com.tortevo.mobile.lfcodes.task;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lf.api.CapabilityAndEquipmentInfoResult;
import com.lf.api.WorkoutResult;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.model.metrics.DistanceMetric;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.lfcodes.WorkoutMetricUtils;

public class LfSaveWorkoutTask implements Task {

	private final ObjectMapper mapper;

	private final CapabilityAndEquipmentInfoResult infoResult;
	/**
	 * Stays false until a post returns true.
	 */
	private boolean serverSavedSuccess;

	public LfSaveWorkoutTask(CapabilityAndEquipmentInfoResult infoResult) {
		if (infoResult == null) {
			throw new IllegalArgumentException("LfSaveWorkoutTask : workout infoResult must be provided");
		}
		this.infoResult = infoResult;

		// With ALL set to NONE first and FIELD then reopened, Jackson detects fields of any
		// visibility and ignores getters, setters and creators. Reversing the two calls would let
		// NONE override FIELD.
		this.mapper = new ObjectMapper();
		this.mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
		this.mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
	}

	public static class Started extends TaskStartedEvent {

	}

	public static class Finished extends TaskFinishedEvent {

	}

	@NonNull
	private static ArrayMap<String, Object> generateParams(CapabilityAndEquipmentInfoResult infoResult) {
		ArrayMap<String, Object> params = new ArrayMap<>();

		// Add the device for which this workout was performed
		final int modelId = infoResult.getCardioEquipmentInfo().modelId;
		// Equipment is identified by modelId when it is positive, otherwise by bodySerial, so only
		// one of the two keys is sent.
		if (modelId > 0) {
			params.put("modelId", modelId);
		} else {
			params.put("bodySerial", infoResult.getCardioEquipmentInfo().bodySerial);
		}

		final WorkoutResult workoutResult = infoResult.getResult();

		params.put("guid", workoutResult.getGuid());
		params.put("workoutDateTimeNoTz", DateTimeUtils.npServerDateFormat().format(workoutResult.getWorkoutDate().getTime()));
		params.put("timezone", workoutResult.getWorkoutDate().getTimeZone().getID());
		// The int cast truncates, so 245.9 calories is sent as 245; duration below is truncated
		// the same way.
		params.put("calories", (int) workoutResult.getCalories());

		// Note: Distance climbed takes precedence over floors climbed
		double distanceClimbed = WorkoutMetricUtils.distanceClimbedMetric(workoutResult).convert(workoutResult.getDistanceclimbed(), DistanceMetric.FOOT);
		double floorsClimbed = workoutResult.getFloorsClimbed();
		if (distanceClimbed > 0) {
			params.put("distanceClimbed", distanceClimbed);
		} else if (floorsClimbed > 0) {
			params.put("floorsClimbed", floorsClimbed);
		}

		params.put("averageIncline", workoutResult.getAverageIncline());
		params.put("averageHeartRate", workoutResult.getAverageHeartRate());
		params.put("averageMets", workoutResult.getAverageMetts());
		params.put("averageWatts", workoutResult.getAverageWatts());
		params.put("averageRpm", workoutResult.getAverageRpm());


		double elapsedTime = workoutResult.getElapsedTime();
		params.put("duration", (int) elapsedTime);

		double distance = WorkoutMetricUtils.distanceMetric(workoutResult).convert(workoutResult.getDistance(), DistanceMetric.MI);
		params.put("distance", distance);

		// Speed is miles per elapsed unit scaled by 3600, and pace is its reciprocal in minutes.
		// For 3 miles over 1800, speed is 3 / 1800 * 3600 = 6 and pace is 60 / 6 = 10. A zero
		// distance with positive time gives 0 for both.
		double speed = distance / elapsedTime * 60 * 60;
		double pace = speed != 0 ? (60 / speed) : 0;

		params.put("averageSpeed", speed);
		params.put("averagePace", pace);

		return params;
	}

	@Override
	public void execute(TortevoApplication app) throws Exception {

		// Type and guid are read before the try so both tracking calls can use them.
		String type = infoResult.getQRType().name();
		String guid = infoResult.getResult().getGuid();

		try {
			serverSavedSuccess = TortevoApplication.getComponent()
					.partner()
					.proxyWorkout(generateParams(infoResult));

			trackSuccess(app, type, guid);
		} catch (Exception e) {
			trackError(app, type, guid, e);
			// Rethrown after tracking, so the caller still sees the failure and serverSavedSuccess
			// keeps its earlier value.
			throw e;
		}
	}

	public void trackSuccess(TortevoApplication app, String type, String guid) {
		app.getAnalyticsTracker().trackEvent(new AnalyticsEvent(app.getString(R.string.analytics_screen_WorkoutSummaryLf), "Workout Posted Successfully")
				.addParam("Type", type)
				.addParam("Guid", guid));
	}

	public void trackError(TortevoApplication app, String type, String guid, Exception exception) {
		app.getAnalyticsTracker().trackEvent(new AnalyticsEvent(app.getString(R.string.analytics_screen_WorkoutSummaryLf), "Workout Posted With Error")
				.addParam("Type", type)
				.addParam("Guid", guid)
				.addErrorParams(app, exception));
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new LfSaveWorkoutTask.Started();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		// A new event is built on each call. It carries NETWORK_ERROR only when the flag is false
		// and otherwise keeps the event's default result.
		Finished finished = new Finished();

		if (!serverSavedSuccess) {
			finished.setTaskExecutionResult(TaskExecutionResult.NETWORK_ERROR);
		}

		return finished;
	}

}
