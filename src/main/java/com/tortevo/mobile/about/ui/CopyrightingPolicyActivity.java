package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class CopyrightingPolicyActivity extends WebViewActivity {

    private static final String FRAGMENT_TAG = "COPYRIGHT_POLICY_WEB_FRAGMENT";

    public static Intent createIntent(Context context) {
        return new Intent(context, CopyrightingPolicyActivity.class);
    }

    /**
     * Built once when the class is initialized, so every later fragment loads the base URL that
     * was in effect at that moment.
     */
    private static final String COPYRIGHT_POLICY_URL = TortevoUrl.getBase() + "/#/copyright-policy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the home icon in this screen's action bar.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    protected WebViewFragment createFragment() {
        WebViewFragment fragment = BaseWebViewFragment.newInstance(COPYRIGHT_POLICY_URL);
        fragment.configureCachingEnabled(false);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_CopyrightPolicyActivity);
    }
}
