/*
 * Opens one club news item in a web view screen. createIntent packs a title and a URL into extras,
 * and onCreate reads them back. createFragment then builds the club news web view fragment for
 * that URL.
 */
package com.tortevo.mobile.club_news.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.club_news.ui.fragment.ClubNewsWebViewFragment;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class ClubNewsWebActivity extends WebViewActivity {
	private static final String EXTRA_URL = "EXTRA_URL";
	private static final String EXTRA_TITLE = "EXTRA_TITLE";

	private String url;

	public static Intent createIntent(Context context, String title, String url) {
		Intent intent = new Intent(context, ClubNewsWebActivity.class);
		intent.putExtra(EXTRA_TITLE, title);
		intent.putExtra(EXTRA_URL, url);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras are read before super.onCreate, so url is already set when the superclass's
		// onCreate runs. If the extra is missing, url stays null and createFragment passes null
		// on.
		Intent data = getIntent();
		if (data != null) {
			this.url = data.getStringExtra(EXTRA_URL);
			String title = data.getStringExtra(EXTRA_TITLE);
			// A null or empty title leaves the activity's current title unchanged.
			if (!TextUtils.isEmpty(title)) {
				setTitle(title);
			}
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_ClubInfo);
	}

	@Override
	protected String getFragmentTag() {
		return ClubNewsWebViewFragment.FRAGMENT_TAG;
	}

	@Override
	protected WebViewFragment createFragment() {
		return ClubNewsWebViewFragment.newInstance(url);
	}

}
