/*
 * Opens a feature's screen, or its locked screen, from a feature id or type.
 */
package com.tortevo.mobile.notificationcenter.ui.navigation;

import android.support.annotation.NonNull;

public interface INotificationCenterNavigation
{
	void openFeatureScreen(@NonNull String feature);

	void openLockedFeatureScreen(@NonNull String feature);
}
