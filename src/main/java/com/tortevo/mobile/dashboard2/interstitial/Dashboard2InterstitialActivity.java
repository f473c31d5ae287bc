/*
 * Runs the interstitial screen as an MVP activity with its action bar hidden. On creation the base
 * class injects it through a Dashboard2InterstitialComponent whose module holds this activity as
 * the navigation object, and a close request through that navigation role finishes the activity.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.presenters.Dashboard2InterstitialPresenter;
import com.tortevo.mobile.dashboard2.interstitial.view.Dashboard2InterstitialView;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class Dashboard2InterstitialActivity extends MVPActivityBase<Dashboard2InterstitialView, Dashboard2InterstitialPresenter> implements IDashboard2InterstitialNavigation {

    public static Intent createIntent(final Context context) {
        return new Intent(context, Dashboard2InterstitialActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide actionbar for this screen
        ActionBarUtils.hide(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(final ActivityComponent activityComponent) {
        // Passing this makes the activity itself the IDashboard2InterstitialNavigation that the
        // module hands out to anything in the subcomponent that asks for it.
        activityComponent.addDashboard2InterstitialComponent(new Dashboard2InterstitialModule(this))
                         .inject(this);
    }

    @Nullable
    @Override
    public String getAnalyticsScreenName() {
        // Returning null reports no analytics screen name for this screen.
        return null;
    }

    @Override
    public void closeInterstitial() {
        // Closing only finishes the activity; no result is set first.
        finish();
    }
}
