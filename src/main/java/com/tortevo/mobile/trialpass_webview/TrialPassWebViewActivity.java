/*
 * Shows the trial-pass page in a web view. The page URL is resolved for the current locale from
 * the URL feature carried in the launching intent, and caching is turned off for the page.
 */
package com.tortevo.mobile.trialpass_webview;

import android.content.Context;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class TrialPassWebViewActivity extends WebViewActivity {

	/**
	 * Tag used by the base activity to identify this screen's web view fragment.
	 */
	private static final String FRAGMENT_TAG = "TRIAL_PASS_WEB_VIEW_FRAGMENT";

	@Deprecated
	public static Intent createIntent(Context context) {
		return new Intent(context, TrialPassWebViewActivity.class);
	}

	@Override
	protected String getFragmentTag() {
		return FRAGMENT_TAG;
	}

	/**
	 * Returns null when the intent carries no feature. Otherwise the locale URL manager builds the
	 * URL from the feature, with the trial_pass_web_view_url string also passed in.
	 */
	private String getWebFragmentUrl() {
		UrlFeature feature = (UrlFeature) FeatureIntentHelper.featureFrom(getIntent());
		return feature == null ? null : TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(feature, getString(R.string.trial_pass_web_view_url));
	}

	@Override
	protected BaseWebViewFragment createFragment() {
		String trialPassUrl = getWebFragmentUrl();
		BaseWebViewFragment fragment = BaseWebViewFragment.newInstance(trialPassUrl);
		// Caching is disabled so the trial-pass page is not served from a stored copy.
		fragment.configureCachingEnabled(false);
		return fragment;
	}

	@Override
	public String getAnalyticsScreenName() {
		return getString(R.string.analytics_screen_TrialPassWebView);
	}
}
