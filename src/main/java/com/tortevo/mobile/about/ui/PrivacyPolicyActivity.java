/*
 * Displays the privacy policy page in a web view screen. The parent WebViewActivity takes its
 * fragment from createFragment, which loads a fixed privacy policy URL with caching disabled, and
 * takes its tag from getFragmentTag.
 */
package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class PrivacyPolicyActivity extends WebViewActivity {

    private static final String FRAGMENT_TAG = "PRIVATE_POLICY_WEB_FRAGMENT";

    public static Intent createIntent(Context context) {
        return new Intent(context, PrivacyPolicyActivity.class);
    }

    /**
     * Concatenated once at class initialization from the base URL and a hash route, so this screen
     * does not see any later change to the base.
     */
    private static final String PRIVATE_POLICY_URL = TortevoUrl.getBase() + "/#/privacy-policy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    protected WebViewFragment createFragment() {
        final WebViewFragment fragment = BaseWebViewFragment.newInstance(PRIVATE_POLICY_URL);

        fragment.configureCachingEnabled(false);

        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_PrivacyPolicyActivity);
    }
}
