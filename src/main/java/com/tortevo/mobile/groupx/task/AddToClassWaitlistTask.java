/*
 * Puts an exerciser on a class waitlist by calling the API's addToWaitlist, relying on
 * GroupXClassOperationTask for the surrounding steps: success or failure analytics, refreshing any
 * cached copies of the returned class and optionally loading the account balance. The constructor
 * passes every argument straight to the base class.
 */
package com.tortevo.mobile.groupx.task;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.groupx.client.GroupXApi;
import com.tortevo.mobile.groupx.model.GroupXClass;

import java.io.IOException;

import org.json.JSONException;

public class AddToClassWaitlistTask extends GroupXClassOperationTask {


	public AddToClassWaitlistTask(String clubUuid, String classId, String exerciserUuid, boolean loadAccountBalance,
								  String className, AnalyticsEvent.Type succeedAnalyticsEvent, AnalyticsEvent.Type failedAnalyticsEvent) {
		super(clubUuid, classId, exerciserUuid, loadAccountBalance, className, succeedAnalyticsEvent, failedAnalyticsEvent);
	}

	@Override
	protected GroupXClass executeClientOperation(GroupXApi client, String clubUuid, String classId,
												 String exerciserUuid) throws JSONException, IOException, TortevoException {
		// The returned GroupXClass is the state the base class writes into the class and schedule
		// caches; an exception here is tracked as a failed analytics event and rethrown.
		return client.addToWaitlist(clubUuid, classId, exerciserUuid);
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent() {
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent() {
		return new FinishedEvent();
	}

	public static class StartedEvent extends TaskStartedEvent {
	}

	public static class FinishedEvent extends TaskFinishedEvent {
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);

		void onEventMainThread(FinishedEvent event);
	}

}
