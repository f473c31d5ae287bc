/*
 * Shows one gym info link in a web view. createIntent stores the URL and title as extras.
 * createFragment builds a BaseWebViewFragment for the URL extra, and getFragmentTag gives the base
 * class the tag to file it under. onCreate sets the title only after the base setup has run.
 */
package com.tortevo.mobile.gymInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * Web view screen for a gym info section that links to a page; URL and title arrive as intent
 * extras.
 */
public class GymInfoExternalUrlActivity extends WebViewActivity {
	private static final String EXTRA_URL = "EXTRA_URL";
	private static final String EXTRA_TITLE = "EXTRA_TITLE";
	private static final String FRAGMENT_TAG = "GYM_INFO_EXTERNAL_URL_FRAGMENT";

	public static Intent createIntent(Context context, String url, String title) {
		Intent intent = new Intent(context, GymInfoExternalUrlActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_TITLE, title);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String title = getIntent().getStringExtra(EXTRA_TITLE);
		// An empty or missing title extra leaves the activity's default title in place.
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Gym Info";
	}

	@Override
	protected String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	@Override
	protected WebViewFragment createFragment() {
		// Reads the URL from the intent each time a fragment is created, so the page always
		// matches the extra given to createIntent.
		return BaseWebViewFragment.newInstance(getIntent().getStringExtra(EXTRA_URL));
	}
}
