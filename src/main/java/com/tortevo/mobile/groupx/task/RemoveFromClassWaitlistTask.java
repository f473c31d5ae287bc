/*
 * Takes an exerciser off a group x class waitlist by reusing GroupXClassOperationTask with the
 * waitlist removal as its client operation. Every constructor argument, including the success and
 * failure analytics types, is forwarded to the base class. Its own StartedEvent and FinishedEvent
 * types keep its events apart from those of the plain class removal.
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

public class RemoveFromClassWaitlistTask extends GroupXClassOperationTask {

	public RemoveFromClassWaitlistTask( String clubUuid, String classId, String exerciserUuid, boolean loadAccountBalance, String className, AnalyticsEvent.Type succeedAnalyticsEvent, AnalyticsEvent.Type failedAnalyticsEvent ) {
		super( clubUuid, classId, exerciserUuid, loadAccountBalance, className, succeedAnalyticsEvent, failedAnalyticsEvent );
	}

	@Override
	protected GroupXClass executeClientOperation( GroupXApi client, String clubUuid, String classId, String exerciserUuid )
			throws JSONException, IOException, TortevoException {
		// Returns the class the API reports after the waitlist removal; its checked exceptions are
		// declared rather than caught, so the caller handles them.
		return client.removeFromWaitlist( clubUuid, classId, exerciserUuid );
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
