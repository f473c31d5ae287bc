/*
 * Shows a web view for the URL feature carried in the launching intent. The fragment tag, the
 * fragment and the analytics screen name all read that feature, so onCreate sets it before calling
 * super.onCreate.
 */
package com.tortevo.mobile.dynamic_tile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.model.features.UrlFeature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.fragment.WebViewFragment;
import com.tortevo.mobile.core.util.Features;
import com.tortevo.mobile.webview.WebViewActivity;

public class DynamicWebTileActivity extends WebViewActivity {

    UrlFeature urlFeature;

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, DynamicWebTileActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        urlFeature = (UrlFeature) FeatureIntentHelper.featureFrom(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getFragmentTag() {
        // Adding the feature type to the tag gives tiles of different types different fragment
        // tags.
        return DynamicWebTileFragment.class.getSimpleName() + urlFeature.type();
    }

    @Override
    protected WebViewFragment createFragment() {
        // Only the id is passed on; the fragment looks the feature up again in the feature
        // repository.
        return DynamicWebTileFragment.newInstance(urlFeature.id());
    }

    @Override
    public String getAnalyticsScreenName() {
        return Features.byServerCode(urlFeature.type()).getAnalyticsAction();
    }
}
