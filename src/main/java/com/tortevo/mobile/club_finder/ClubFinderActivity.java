package com.tortevo.mobile.club_finder;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

/**
 * Web view screen of the club finder; the page comes from the feature in the intent.
 */
public class ClubFinderActivity extends WebViewActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, ClubFinderActivity.class);
	}

	@Override
	protected String getFragmentTag() {
		// Must be the tag of the fragment createFragment returns.
		return ClubFinderFragment.FRAGMENT_TAG;
	}

	@Override
	protected WebViewFragment createFragment() {
		return ClubFinderFragment.newInstance();
	}

	@Override
	public String getAnalyticsScreenName() {
		// Fixed name reported to analytics.
		return "Club Finder";
	}
}
