/*
 * Fetches the partner client access token for one partner alias from the exerciser API as a
 * background task and saves the whole record in preferences. Only a LINKED status exposes the
 * token: execute stores it in a field, and getTaskFinishedEvent, called after execute, carries it
 * in a FinishedEvent, which otherwise holds null. The nested Listener declares main-thread
 * callbacks for the started and finished events.
 */
package com.tortevo.mobile.personal_training.task;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.common.base.Preconditions;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.core.util.PreferenceUtils;
import com.tortevo.mobile.personal_training.model.PartnerClientAccessToken;

public class GetPartnerClientAccessTokenTask implements Task
{
	private String token;

	@NonNull
	private final String partnerAlias;

	public GetPartnerClientAccessTokenTask(@NonNull String partnerAlias)
	{
		// Fails fast with IllegalArgumentException on a null or empty alias, before any request is
		// made.
		Preconditions.checkArgument(!TextUtils.isEmpty(partnerAlias));
		this.partnerAlias = partnerAlias;
	}

	@Override
	public void execute(TortevoApplication app) throws Exception
	{
		ExerciserApi client = TortevoApplication.getComponent().exerciser();
		PartnerClientAccessToken clientPartnerClientAccessToken = client.getPartnerClientAccessToken(partnerAlias);
		// The record is saved before the status check, so EXPIRED and UNLINKED results are
		// persisted too and overwrite any earlier stored record.
		PreferenceUtils.setPartnerClientAccessToken(app, clientPartnerClientAccessToken);
		if (clientPartnerClientAccessToken.getStatus().equals(PartnerClientAccessToken.STATUS_LINKED))
		{
			token = clientPartnerClientAccessToken.getClientAccessToken();
		}
	}

	@Override
	public long getSkipExecutionPeriod() {
		return 0L;
	}

	@Override
	public TaskStartedEvent getTaskStartedEvent()
	{
		return new StartedEvent();
	}

	@Override
	public TaskFinishedEvent getTaskFinishedEvent()
	{
		return new FinishedEvent().setToken(token);
	}

	@Override
	public boolean equals(Object o)
	{
		// All instances compare equal regardless of partnerAlias, and hashCode uses only the class
		// name, so two tasks for different partners count as the same task.
		return (o != null) && (o.getClass() == getClass());
	}

	@Override
	public int hashCode()
	{
		return getClass().getCanonicalName().hashCode();
	}

	public static class StartedEvent extends TaskStartedEvent
	{

	}

	public static class FinishedEvent extends TaskFinishedEvent
	{
		private String token;

		public String getToken()
		{
			return token;
		}

		public FinishedEvent setToken(String token)
		{
			this.token = token;
			return this;
		}
	}

	public interface Listener extends EventBusListener
	{
		void onEventMainThread(GetPartnerClientAccessTokenTask.StartedEvent event);

		void onEventMainThread(GetPartnerClientAccessTokenTask.FinishedEvent event);
	}
}
