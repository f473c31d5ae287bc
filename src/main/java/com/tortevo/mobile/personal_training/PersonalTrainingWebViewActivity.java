/*
 * Hosts the personal training web page in a web view activity that opens with an empty title and a
 * close icon in the up position. The base activity asks createFragment for its content, which
 * resolves a locale-specific URL from the feature on the launching intent and switches off caching
 * on the fragment. Closing the activity plays a slide-to-bottom exit animation.
 */
package com.tortevo.mobile.personal_training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.personal_training.ui.PersonalTrainingWebViewFragment;
import com.tortevo.mobile.webview.BaseWebViewFragment;
import com.tortevo.mobile.webview.WebViewActivity;

public class PersonalTrainingWebViewActivity extends WebViewActivity {
    private static final String FRAGMENT_TAG = "PERSONAL_TRAINING_WEB_VIEW_FRAGMENT";

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, PersonalTrainingWebViewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The empty title keeps the activity label out of the action bar, and the close drawable
        // replaces the usual back arrow.
        setTitle("");
        ActionBarUtils.setHomeAsUpIndicator(getSupportActionBar(), this, R.drawable.ic_ab_close);
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Nullable
    private String getWebFragmentUrl() {
        UrlFeature feature = FeatureIntentHelper.featureFrom(getIntent());
        // Null when the launching intent carries no feature; that null is passed straight on to
        // the fragment's newInstance.
        return (null == feature) ? null :
          TortevoApplication.getComponent().localeUrlManager().getLocaleUrl(feature, getString(R.string.personal_training_url));
    }

    @Override
    protected BaseWebViewFragment createFragment() {
        String trialPassUrl = getWebFragmentUrl();
        BaseWebViewFragment fragment = PersonalTrainingWebViewFragment.newInstance(trialPassUrl);
        fragment.configureCachingEnabled(false);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_PersonalTrainingWebView);
    }

    @Override
    public void finish()
    {
        super.finish();
        // Called after super.finish() so the slide-to-bottom animation applies to this exit; the 0
        // gives the activity underneath no enter animation.
        overridePendingTransition(0, R.anim.slide_to_bottom);
    }
}
