/*
 * Fetches the user's referral configuration from the API, records the outcome in analytics and
 * saves it to a preference. execute stores the fetched value in result, which getTaskFinishedEvent
 * then wraps in Finished, so the finished event carries a value only when it is built after
 * execute has run. A 404 response counts as having no configuration: null is stored and returned
 * instead of an error.
 */
package com.tortevo.mobile.refer_friend.task;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.client.ExerciserApi;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.Task;
import com.tortevo.mobile.core.task.event.TaskFinishedEvent;
import com.tortevo.mobile.core.task.event.TaskStartedEvent;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import java.io.IOException;

public class LoadAndSaveReferralTask implements Task {

	@NonNull
	private final ExerciserApi api;

	/**
	 * Set only by execute; it is null before that and also after a 404.
	 */
	@Nullable
	private ReferFriendConfig result;

	@NonNull
	private final Preference<ReferFriendConfig> storage;

	public static class Started extends TaskStartedEvent {
		private Started() {
		}
	}

	public static class Finished extends TaskFinishedEvent {
		@Nullable
		public final ReferFriendConfig result;

		private Finished(@Nullable ReferFriendConfig result) {
			this.result = result;
		}
	}

	public interface Listener extends EventBusListener {
		void onEventMainThread(@NonNull Started started);

		void onEventMainThread(@NonNull Finished finished);
	}

	public LoadAndSaveReferralTask(@NonNull Preference<ReferFriendConfig> storage, @NonNull ExerciserApi api) {
		this.storage = Preconditions.checkNotNull(storage);
		this.api = Preconditions.checkNotNull(api);
	}

	@Override public void execute(TortevoApplication app) throws Exception {
		this.result = referral(app);
	}

	@Nullable
	public ReferFriendConfig referral(TortevoApplication app) throws IOException, TortevoException {
		ReferFriendConfig config;
		// Every failure is tracked, including the 404 that is then treated as a normal empty
		// result.
		try {
			config = api.myReferFriendConfig();
			trackSuccess(app, config);
		}
		catch (Exception e) {
			trackError(app, e);
			// Any other exception, including a TortevoException with a different HTTP code,
			// propagates before storage.set, so the previously saved configuration stays in place.
			if (e instanceof TortevoException && ((TortevoException) e).getHttpCode() == 404) {
				config = null;
			}
			else {
				throw e;
			}
		}
		// Reached on success or on a 404; in the 404 case the stored value is cleared to null.
		storage.set(config);
		return config;
	}

	public void trackSuccess(TortevoApplication app, @NonNull ReferFriendConfig config) {
		AnalyticsTracker analyticsTracker = app.getAnalyticsTracker();
		// Records the received type by its JSON name, for example EXTERNAL_URL.
		AnalyticsEvent event = AnalyticsEvent.Type.REFER_A_FRIEND_COMBINED_CONFIG_RECEIVE_SUCCEED.newEvent()
				.addParam(app.getString(R.string.analytics_param_refer_a_friend_type), config.type.toValue());
		analyticsTracker.trackEvent(event);
	}

	public void trackError(TortevoApplication app, Exception e) {
		AnalyticsTracker analyticsTracker = app.getAnalyticsTracker();
		AnalyticsEvent event = AnalyticsEvent.Type.REFER_A_FRIEND_COMBINED_CONFIG_RECEIVE_FAILED.newEvent()
				.addErrorParams(app, e);
		analyticsTracker.trackEvent(event);
	}

	@Override @NonNull public TaskStartedEvent getTaskStartedEvent() {
		return new Started();
	}

	@Override @NonNull public TaskFinishedEvent getTaskFinishedEvent() {
		return new Finished(result);
	}

	@Override public long getSkipExecutionPeriod() {
		return 0;
	}
}
