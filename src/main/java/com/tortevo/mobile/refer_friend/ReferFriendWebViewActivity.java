/*
 * A web view screen that shows a referral page loaded from a URL passed in as an intent extra. The
 * page is hosted in a BaseWebViewFragment through the WebViewActivity base class. On every resume
 * it launches LoadAndSaveReferralTask. When the task finishes, the screen hands off to
 * NavigateUtils.navigateToReferFriendActivity unless the loaded config equals an external config
 * built from this screen's own URL.
 */
package com.tortevo.mobile.refer_friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.inject.modules.ActivityModule;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;
import com.tortevo.mobile.refer_friend.task.LoadAndSaveReferralTask;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

import javax.inject.Inject;

public class ReferFriendWebViewActivity extends WebViewActivity
		implements TaskListener {

	/**
	 * The extra key shared by createIntent, which writes the URL, and onCreate, which reads it
	 * back.
	 */
	private static final String EXTRA_URL = "EXTRA_URL";
	private String url;

	@Inject
	LoadAndSaveReferralTask loadAndSaveReferralTask;

	@Override
	protected void onResume() {
		super.onResume();
		loadAndSaveReferral();
	}

	private void loadAndSaveReferral() {
		TaskLauncher.initTask(this, loadAndSaveReferralTask, true).launch();
	}

	@NonNull
	public static Intent createIntent(@NonNull Context context, @NonNull String url) {
		return new Intent(context, ReferFriendWebViewActivity.class)
				.putExtra(EXTRA_URL, url);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		TortevoApplication.getComponent().addActivityComponent(new ActivityModule(this)).inject(this);

		// The URL is read before super.onCreate, so the field is already set if the base class
		// setup calls createFragment.
		url = getIntent().getStringExtra(EXTRA_URL);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected String getFragmentTag() {
		// The fragment's canonical class name serves as its tag, so every screen of this kind uses
		// the same tag.
		return BaseWebViewFragment.class.getCanonicalName();
	}

	@Override
	protected BaseWebViewFragment createFragment() {
		// Passes the URL taken from the intent; it is null if the intent had no EXTRA_URL.
		return BaseWebViewFragment.newInstance(url);
	}

	@Override
	public @NonNull
	String getAnalyticsScreenName() {
		return "Refer a Friend Combined";
	}

	@Override
	public @Nullable
	EventBusListener[] getEventBusListeners() {
		return new EventBusListener[]{loadAndSaveReferralTaskListener};
	}

	@Nullable
	final LoadAndSaveReferralTask.Listener loadAndSaveReferralTaskListener = new LoadAndSaveReferralTask.Listener() {
		@Override
		public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Started event) {
		}

		@Override
		public void onEventMainThread(@NonNull LoadAndSaveReferralTask.Finished finished) {
			final ReferFriendConfig result = finished.result;

			// The screen stays only when the loaded config equals ReferFriendConfig.external(url)
			// under ReferFriendConfig.equals. For example, a loaded external config with a
			// different URL, or any non-external config, causes a hand-off.
			if (result == null || !result.equals(ReferFriendConfig.external(url))) {
				NavigateUtils.navigateToReferFriendActivity(ReferFriendWebViewActivity.this, result);
			}
		}
	};
}
