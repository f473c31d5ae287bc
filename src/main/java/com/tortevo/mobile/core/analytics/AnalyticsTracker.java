/*
 * Declares the contract each analytics backend implements: setting a screen name, one hook per
 * Activity lifecycle callback, event tracking, user identification, logout and custom dimension
 * values. Event tracking has two deprecated forms keyed by string resource ids and one that takes
 * an AnalyticsEvent.
 */
package com.tortevo.mobile.core.analytics;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.guest_mode.model.UserMembershipType;

/**
 * Base analytics tracker interface. Analytics trackers should implement it.
 */

public interface AnalyticsTracker {

	void setScreenName(String screenName);
	
	void trackActivityCreated(Activity activity, Bundle savedInstanceState);
	
	void trackActivityStarted(Activity activity);

	void trackActivityResumed(Activity activity);
	
	void trackActivityPaused(Activity activity);
	
	void trackActivityStoped(Activity activity);

	void trackActivitySaveInstanceState(Activity activity, Bundle outState);

	void trackActivityDestroyed(Activity activity);

	@Deprecated
	void trackEvent(@StringRes int categoryResId, @StringRes int actionResId);

	@Deprecated
	void trackEvent(@StringRes int categoryResId, String actionName);

	void trackEvent(@NonNull AnalyticsEvent analyticsEvent);

	/**
	 * Implementations may ignore this; GoogleAnalyticsTracker does nothing here.
	 */
	void identify(String userUUID, UserMembershipType membership);
	
	void logout();
	void setCustomDimension(CustomDimension dimension, @NonNull String customDimensionValue);

	/**
	 * GoogleAnalyticsTracker maps these keys to the dimension slots 1, 2 and 3 in order.
	 */
	enum CustomDimension {
		HOME_CLUB, CLUB_UUID, USER_UUID
	}
}
