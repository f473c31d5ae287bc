/*
 * Hosts the join-now web page in a WebViewActivity. The URL comes from a UrlFeature carried in the
 * launching intent and is resolved to a locale-specific address. The page is shown by a
 * JoinNowWebViewFragment with caching turned off. The intent's authentication extras also supply a
 * feature name, which is passed on to that fragment.
 */
package com.tortevo.mobile.guest_mode;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.guest_mode.ui.JoinNowWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class JoinNowWebViewActivity extends WebViewActivity {

    /**
     * Tag returned by getFragmentTag, under which the base activity identifies this screen's
     * fragment.
     */
    public static final String FRAGMENT_TAG = "JOIN_NOW_FRAGMENT";

    public JoinNowWebViewActivity() {
        super();
    }

    @Deprecated
    public static Intent createIntent(Context context) {
        // The intent built here carries no feature or authentication extras.
        return new Intent(context, JoinNowWebViewActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_JoinNow);
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    private String getWebFragmentUrl() {
        // If the intent holds no feature, the fragment URL is null; otherwise the locale URL
        // manager maps the feature to its localized address.
        final UrlFeature feature = (UrlFeature) FeatureIntentHelper.featureFrom(getIntent());
        return feature == null ? null : TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(feature);
    }

    @Override
    protected WebViewFragment createFragment() {
        final AuthenticationBundleConfigurator configurator =
                AuthenticationBundleConfigurator.from(getIntent().getExtras());

        WebViewFragment fragment = JoinNowWebViewFragment.newInstance(getWebFragmentUrl(), R.string.no_internet_connection, configurator.getFeatureName());
        // Caching is disabled so the join-now page is loaded fresh rather than from the WebView
        // cache.
        fragment.configureCachingEnabled(false);
        return fragment;
    }


}
