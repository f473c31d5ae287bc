/*
 * Hosts the partner-linking flow as an MVP screen whose presenter drives navigation back through
 * this activity. Dagger injection builds a PartnerLinkingModule from the feature id in the
 * launching intent, with this activity as the navigation. onCreate asks the presenter to check
 * whether the partner app is available, then hides the action bar. The presenter's decisions come
 * back through the IPartnerLinkingNavigation methods: broadcasting an action to the partner app,
 * opening a store URL or the store start page, or closing the screen.
 */
package com.tortevo.mobile.integration.partner_linking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.integration.partner_linking.navigation.IPartnerLinkingNavigation;
import com.tortevo.mobile.integration.partner_linking.presenter.PartnerLinkingPresenter;
import com.tortevo.mobile.integration.partner_linking.view.PartnerLinkingView;

public class PartnerLinkingDialogActivity extends MVPActivityBase<PartnerLinkingView, PartnerLinkingPresenter> implements IPartnerLinkingNavigation {

    /**
     * Package-private so PartnerLinkingDialogActivity_MembersInjector, in the same package, can
     * assign it directly.
     */
    PackageManagerExtension packageManagerExtension;

    PackageManager packageManager;

    @SuppressWarnings("deprecation")
    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, PartnerLinkingDialogActivity.class);
    }

    @Override
    public
    @Nullable
    String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().checkPartnerAppAvailable();
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // The module receives this activity as navigation, which ties the presenter's navigation
        // calls back to this instance.
        activityComponent.addPartnerLinkingComponent(new PartnerLinkingModule(this,
                FeatureIntentHelper.featureIdFrom(getIntent()))).inject(this);
    }

    /**
     * Sends the action as a broadcast rather than starting an activity; setFlags replaces all
     * flags with FLAG_INCLUDE_STOPPED_PACKAGES, so receivers in stopped packages are also matched.
     * The screen then finishes.
     */
    @Override
    public void openPartnerApp(String action) {
        Intent intent = new Intent(action);
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
        finish();
    }

    /**
     * Unlike openPartnerApp, this leaves the screen open; the URL is parsed as given, with no
     * check here.
     */
    @Override
    public void goToAppMarket(String storeUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        startActivity(intent);
    }

    @Override
    public void goToAppMarketStartPage() {
        // Does nothing when the extension returns no store intent; otherwise the intent is
        // launched as a launcher entry in a new task.
        Intent intent = packageManagerExtension.getPlayStoreIntent();
        if (intent != null) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void closeCurrentScreen() {
        finish();
        // Zero for both animations right after finish() closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

}
