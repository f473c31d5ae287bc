/*
 * Shows the account page inside the shared web-view activity. It supplies the MyAccountFragment
 * instance, its tag and the analytics screen name, and leaves everything else to WebViewActivity.
 */
package com.tortevo.mobile.myaccount.ui;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.myaccount.ui.fragment.MyAccountFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class MyAccountActivity extends WebViewActivity {

	@Deprecated
	public static Intent createIntent(Context context) {
		// A plain explicit intent with no extras.
		return new Intent(context, MyAccountActivity.class);
	}

	@Override
	protected String getFragmentTag() {
		return MyAccountFragment.FRAGMENT_TAG;
	}

	@Override
	protected WebViewFragment createFragment() {
		return MyAccountFragment.newInstance();
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_MyAccount);
	}
}
