/*
 * Signs an exerciser into a group class by calling the API's addToClass, with the rest of the flow
 * supplied by GroupXClassOperationTask: analytics, refreshing cached copies of the class and the
 * optional balance load. Only the client call and the event types differ from
 * AddToClassWaitlistTask. Equality compares runtime classes, so an add task and a waitlist task
 * built from the same arguments never count as equal.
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

public class AddToClassTask extends GroupXClassOperationTask {

	public AddToClassTask(String clubUuid, String classId, String exerciserUuid, boolean loadAccountBalance,
						  String className, AnalyticsEvent.Type succeedAnalyticsEvent, AnalyticsEvent.Type failedAnalyticsEvent) {
		super(clubUuid, classId, exerciserUuid, loadAccountBalance, className, succeedAnalyticsEvent, failedAnalyticsEvent);
	}

	@Override
	protected GroupXClass executeClientOperation(GroupXApi client, String clubUuid, String classId,
												 String exerciserUuid) throws JSONException, IOException, TortevoException {
		return client.addToClass(clubUuid, classId, exerciserUuid);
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

	/**
	 * Handlers receive this task's own StartedEvent and FinishedEvent types, which are distinct
	 * from the other tasks' nested event classes of the same names.
	 */
	public interface Listener extends EventBusListener {
		void onEventMainThread(StartedEvent event);

		void onEventMainThread(FinishedEvent event);
	}
}
