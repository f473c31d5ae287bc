/*
 * A routing screen with no layout of its own that decides which referral screen to open. On every
 * resume it reads the cached ReferFriendConfig from the injected preference, and if one exists it
 * navigates with it at once. Otherwise it launches LoadAndSaveReferralTask, shows progress when
 * the task starts, and navigates with whatever result the task finishes with. The activity itself
 * serves as the task listener.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;

import javax.inject.Inject;

public class ReferFriendSwitchActivity extends BaseActivity implements LoadAndSaveReferralTask.Listener {

	@Inject
	Preference<ReferFriendConfig> referralStorage;

	@Inject
	LoadAndSaveReferralTask loadAndSaveReferralTask;

	@Deprecated
	public static Intent createIntent(Context c) {
		return new Intent(c, ReferFriendSwitchActivity.class);
	}

	/**
	 * Returning null gives this screen no analytics screen name.
	 */
	@Nullable
	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate so that both fields are set before onResume reads
		// the preference or launches the task.
		TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);

		super.onCreate(savedInstanceState);

		ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
	}

	@Override
	protected void onResume() {
		super.onResume();
		navigateToReferFriendOrLoadFirst();
	}

	private void navigateToReferFriendOrLoadFirst() {
		// A cached config skips the network load entirely; only a null cache value triggers the
		// task.
		final ReferFriendConfig cachedReferFriendConfig = referralStorage.get();
		if (cachedReferFriendConfig != null) {
			NavigateUtils.navigateToReferFriendActivity(ReferFriendSwitchActivity.this, cachedReferFriendConfig);
		} else {
			loadAndSaveReferral();
		}
	}

	private void loadAndSaveReferral() {
		TaskLauncher.initTask(this, loadAndSaveReferralTask, true).launch();
	}

	/**
	 * The screen is its own load listener.
	 */
	@Override
	public EventBusListener[] getEventBusListeners() {
		return new EventBusListener[]{this};
	}

	@Override
	public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Started event) {
		showProgress();
	}

	@Override
	public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Finished finished) {
		// Unlike the other referral screens, this one navigates with any result, including null,
		// and does not filter it first.
		NavigateUtils.navigateToReferFriendActivity(this, finished.result);
	}
}
