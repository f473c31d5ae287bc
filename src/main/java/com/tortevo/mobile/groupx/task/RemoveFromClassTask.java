/*
 * Removes an exerciser from a group x class by supplying the removal call as the client operation
 * of GroupXClassOperationTask. The club, class, exerciser, balance flag, class name and analytics
 * event types go straight to that base class. Its own StartedEvent and FinishedEvent types let
 * listeners tell a removal apart from other class operations.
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

public class RemoveFromClassTask extends GroupXClassOperationTask {

	public RemoveFromClassTask( String clubUuid, String classId, String exerciserUuid, boolean loadAccountBalance, String className, AnalyticsEvent.Type succeedAnalyticsEvent, AnalyticsEvent.Type failedAnalyticsEvent ) {
		super( clubUuid, classId, exerciserUuid, loadAccountBalance, className, succeedAnalyticsEvent, failedAnalyticsEvent );
	}

	@Override
	protected GroupXClass executeClientOperation( GroupXApi client, String clubUuid, String classId, String exerciserUuid )
			throws JSONException, IOException, TortevoException {
		// Returns the class the API gives back after the removal; JSON, IO and TortevoException
		// failures pass to the caller unchanged.
		return client.removeFromClass( clubUuid, classId, exerciserUuid );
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
		void onEventMainThread( FinishedEvent event );

		void onEventMainThread( StartedEvent event );
	}

}
