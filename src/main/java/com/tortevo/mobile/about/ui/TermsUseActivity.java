/*
 * Displays the terms of use in a web view screen. Unlike the other policy pages, its URL is not a
 * constant: createFragment asks getTermsUrl for it each time it builds the fragment, and caching
 * is disabled.
 */
package com.tortevo.mobile.about.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.TermsOfUseUtils;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class TermsUseActivity extends WebViewActivity {

    private static final String FRAGMENT_TAG = "TERMS_OF_USE_WEB_FRAGMENT";

    public static Intent createIntent(Context context) {
        return new Intent(context, TermsUseActivity.class);
    }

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
        final WebViewFragment fragment = BaseWebViewFragment.newInstance(getTermsUrl());

        fragment.configureCachingEnabled(false);

        return fragment;
    }

    /**
     * Protected so that a subclass can load a different terms page while reusing the fragment
     * setup. By default the URL comes from the terms-of-use utility.
     */
    protected String getTermsUrl() {
        return TermsOfUseUtils.fromTortevo();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_TermsOfUseActivity);
    }
}
