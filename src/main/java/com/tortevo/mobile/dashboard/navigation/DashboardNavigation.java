/*
 * Turns dashboard navigation requests into screen launches, each one building an Intent and
 * starting it from the one Activity given at construction. Feature screens are resolved through
 * FeatureIntentHelper, either from a feature's type and id or from a fixed key for check-in and
 * club-visit rating. Notification center, profile settings and the interstitial use their
 * activities' own intent builders.
 */
package com.tortevo.mobile.dashboard.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.dashboard2.interstitial.Dashboard2InterstitialActivity;
import com.tortevo.mobile.notificationcenter.NotificationCenterActivity;
import com.tortevo.mobile.settings.ui.BasePreferencesActivity;

/**
 * Controller for switching between screens
 */
public class DashboardNavigation implements IDashboardNavigation
{
   	/**
   	 * Every launch starts from this Activity, and the object keeps a strong reference to it for
   	 * its whole life.
   	 */
   	@NonNull
	final Activity activity;

	public DashboardNavigation(@NonNull Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean goToFeatureActivity(@NonNull Feature feature)
	{
		// The helper can return null for a feature it cannot map. In that case no screen opens and
		// false tells the caller the request was not handled.
		Intent openFeatureIntent = FeatureIntentHelper.getIntent(activity, feature.type(), feature.id());
		if (openFeatureIntent == null) {
			return false;
		}
		activity.startActivity(openFeatureIntent);
		return true;
	}

	@Override
	public void goToLockedFeatureActivity(@NonNull Feature feature)
	{
		Intent openFeatureIntent = FeatureIntentHelper.getLockedFeatureIntent(activity, feature.type(), feature.id());
		activity.startActivity(openFeatureIntent);
	}

	@Override
	public void goToNotificationCenter() {
		activity.startActivity(NotificationCenterActivity.createIntent(activity));
	}

	@Override
	public void goToCheckIn() {
		// Looked up by the fixed key "checkIn" rather than from a Feature object, so it goes
		// through the type-or-id lookup.
		activity.startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "checkIn"));
	}

	@Override
	public void goToMyProfile() {
		// Opens the preferences screen in its Profile mode.
		activity.startActivity(BasePreferencesActivity.createIntent(activity, BasePreferencesActivity.Type.Profile));
	}
	
	@Override
	public void goToRateClubVisit() {
		activity.startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "rateClubVisit"));
	}

	@Override
	public void goToDashboard2Interstitial() {
		activity.startActivity(Dashboard2InterstitialActivity.createIntent(activity));
	}
}
