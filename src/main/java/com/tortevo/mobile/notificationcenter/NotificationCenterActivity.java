/*
 * Hosts the notification center screen. When a current user exists, it shows a single fragment
 * container holding one NotificationCenterFragment. On each resume it sends unauthenticated users
 * to the login screen, and it marks all stored notifications seen whenever the screen stops.
 */
package com.tortevo.mobile.notificationcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.NotificationUtils;
import com.tortevo.mobile.notificationcenter.dao.NotificationsDAO;
import com.tortevo.mobile.notificationcenter.ui.fragment.NotificationCenterFragment;

public class NotificationCenterActivity extends BaseActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, NotificationCenterActivity.class);
	}

	@Override
 	public String getAnalyticsScreenName() {
		return "Notification Center";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getCurrentUser() != null) {
			setContentView(R.layout.activity_single_fragment);
			FragmentManager fm = getSupportFragmentManager();
			// The tag lookup stops a second fragment from being added when the activity is
			// recreated and the fragment manager has already restored the first one.
			if (fm.findFragmentByTag(NotificationCenterFragment.TAG) == null) {
				fm.beginTransaction()
						.add(R.id.fl_fragment_container, NotificationCenterFragment.newInstance(),
								NotificationCenterFragment.TAG)
						.commit();
			}
		}
		// Runs even when no user is present and no layout was set.
		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!TortevoApplication.getInstance().isAuthenticated()) {
			goToLoginScreen();
		}
		// No return follows the login redirect, so the unread notification is cancelled in both
		// cases.
		NotificationUtils.cancelUnreadNotification(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		new NotificationsDAO(this).markAllSeen();
	}
}
