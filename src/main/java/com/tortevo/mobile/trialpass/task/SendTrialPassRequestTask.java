/*
 * Task that sends a trial-pass request with the visitor's details through the application
 * component's exerciser. Before sending, it records one analytics event for each entered field. It
 * then records a success event, or an error event if anything throws. Its started and finished
 * events reach listeners that implement the nested Listener interface.
 */
package com.tortevo.mobile.trialpass.task;

import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;

public class SendTrialPassRequestTask implements Task {

	/**
	 * All five values are fixed at construction and sent unchanged.
	 */
	private final String firstName;
	private final String lastName;
	private final String clubUuid;
	private final String phone;
	private final String email;

	public SendTrialPassRequestTask(String firstName, String lastName, String clubUuid, String phone, String email) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubUuid = clubUuid;
		this.phone = phone;
		this.email = email;
	}

	/**
	 * Any exception from field tracking or from the request is caught here and only recorded as a
	 * TRIAL_PASS_ERROR event with its error details. It is not rethrown to the task runner.
	 */
	@Override
	public void execute(TortevoApplication app) throws Exception {
		try {
			trackEnteredFields(app);
			TortevoApplication.getComponent().exerciser().requestForTrialPass(firstName, lastName, clubUuid, phone, email);
			app.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.TRIAL_PASS_SUCCESS.newEvent());
		} catch (Exception e) {
			app.getAnalyticsTracker().trackEvent(AnalyticsEvent.Type.TRIAL_PASS_ERROR.newEvent().addErrorParams(app.getApplicationContext(), e));
		}
	}

	/**
	 * Each field value is added as a parameter of its own event. The phone event is skipped when
	 * the phone is null or empty, matching the optional phone field.
	 */
	private void trackEnteredFields(TortevoApplication app) {
		AnalyticsTracker analytics = app.getAnalyticsTracker();
		analytics.trackEvent(AnalyticsEvent.Type.TRIAL_PASS_FIRST_NAME_ENTERED.newEvent().addParam(app.getString(R.string.analytics_param_trial_pass_first_name_entered), firstName));
		analytics.trackEvent(AnalyticsEvent.Type.TRIAL_PASS_LAST_NAME_ENTERED.newEvent().addParam(app.getString(R.string.analytics_param_trial_pass_last_name_entered), lastName));
		analytics.trackEvent(AnalyticsEvent.Type.TRIAL_PASS_PREFERREDCLUB_ENTERED.newEvent().addParam(app.getString(R.string.analytics_param_trial_pass_preferredclub_entered), clubUuid));
		analytics.trackEvent(AnalyticsEvent.Type.TRIAL_PASS_EMAIL_ENTERED.newEvent().addParam(app.getString(R.string.analytics_param_trial_pass_email_entered), email));
		if(!TextUtils.isEmpty(phone)) analytics.trackEvent(AnalyticsEvent.Type.TRIAL_PASS_PHONE_ENTERED.newEvent().addParam(app.getString(R.string.analytics_param_trial_pass_phone_entered), phone));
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
		// Returns zero as the skip period for this task.
		return 0;
	}

	/**
	 * Every instance gets the same hash code, taken from the class name, whatever the entered
	 * values.
	 */
	@Override
	public int hashCode() {
		return SendTrialPassRequestTask.class.getCanonicalName().hashCode();
	}

	/**
	 * Any two instances compare equal, since only the canonical class names are compared and the
	 * fields are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		return SendTrialPassRequestTask.class.getCanonicalName().equals(o.getClass().getCanonicalName());
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	/**
	 * Screens implement this to receive this task's started and finished events on the main
	 * thread.
	 */
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);

		void onEventMainThread(FinishedEvent event);
	}
}
