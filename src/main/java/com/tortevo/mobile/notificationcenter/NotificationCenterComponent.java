/*
 * Activity-scoped interface whose one method fills in the dependencies of a
 * NotificationCenterFragment.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.inject.scopes.ActivityScope;
import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;

@ActivityScope
public interface NotificationCenterComponent
{
	void inject(NotificationCenterFragment fragment);
}
