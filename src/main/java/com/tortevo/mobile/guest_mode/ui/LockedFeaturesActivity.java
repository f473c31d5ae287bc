/*
 * Hosts the locked-feature screen. It reads a feature id from the launching intent and uses the
 * injected features repository to title the action bar after that feature. It then hands the same
 * id to a single LockedFeaturesFragment. The id must be read before the fragment is built, so
 * setFeatureTitle runs ahead of the fragment attach in onCreate.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.model.features.configs.FeaturesUtils;
import com.tortevo.mobile.core.module.AuthorizationModule;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseAuthorizationActivity;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.login.navigation.AuthorizationNavigation;

public class LockedFeaturesActivity extends BaseAuthorizationActivity {

    /**
     * Package-private so the members injector can assign it directly; it has to be set before
     * setFeatureTitle looks a feature up.
     */
    IFeaturesRepository featuresRepository;

    /**
     * Set by setFeatureTitle from the intent and checked for emptiness before the repository
     * lookup.
     */
    private String lockedFeatureId;

    @Deprecated
    public static Intent createIntent(final Context context) {
        return new Intent(context, LockedFeaturesActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_LockedFeature);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        // Also stores lockedFeatureId, so it has to run before the fragment below is created with
        // that id.
        setFeatureTitle();
        ActivityUtils.attachSingleTypeFragment(getSupportFragmentManager(),
                LockedFeaturesFragment.newInstance(lockedFeatureId), LockedFeaturesFragment.FRAGMENT_TAG);
    }

    private void setFeatureTitle() {
        lockedFeatureId = FeatureIntentHelper.featureIdFrom(getIntent());

        Feature feature = null;
        // An empty id skips the lookup, so feature stays null and the default title is kept.
        if (!TextUtils.isEmpty(lockedFeatureId)) {
            feature = featuresRepository.findFeatureById(lockedFeatureId);
        }

        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
        // When no feature matches, only the up button is set and the action bar title is left as
        // it was.
        if (feature != null) {
            ActionBarUtils.setTitle(getSupportActionBar(), FeaturesUtils.getFeatureTitle(this, feature));
        }
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Registers this activity with the authorization component, which is how
        // featuresRepository and the inherited fields get filled.
        activityComponent.addAuthorizationComponent(new AuthorizationModule(new AuthorizationNavigation(this))).inject(this);
    }

}
