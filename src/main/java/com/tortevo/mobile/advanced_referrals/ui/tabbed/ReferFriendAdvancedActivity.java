/*
 * Activity for the tabbed refer-friend screen. When its base class asks it to inject, it creates
 * its subcomponent from a module that receives the activity itself as the navigation target,
 * injects itself, and keeps the component for other code to fetch. As that navigation target, it
 * closes itself when goBack is called.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation.IAdvancedReferralsNavigation;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters.ReferFriendAdvancedTabbedPresenter;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.view.ReferFriendAdvancedTabView;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;

public class ReferFriendAdvancedActivity extends MVPActivityBase<
        ReferFriendAdvancedTabView,
        ReferFriendAdvancedTabbedPresenter
        >
        implements IAdvancedReferralsNavigation {

    /**
     * Stays null until injectMVPComponents runs, so getComponent returns null before then.
     */
    private ReferFriendAdvancedTabbedComponent component;

    @Deprecated
    public static Intent createIntent(Context context) {
        return new Intent(context, ReferFriendAdvancedActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        // Returns null instead of a screen name.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and enables the up arrow in the support action bar.
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Passing this activity to the module means provideNavigation hands out the activity, so
        // navigation calls from injected code reach goBack here.
        component = activityComponent.addReferFriendExtended(new ReferFriendAdvancedTabbedModule(this));
        component.inject(this);
    }

    @Override
    public void goBack() {
        // Going back simply finishes the activity; nothing else is saved or cleaned up here.
        finish();
    }

    public ReferFriendAdvancedTabbedComponent getComponent() {
        return component;
    }
}
