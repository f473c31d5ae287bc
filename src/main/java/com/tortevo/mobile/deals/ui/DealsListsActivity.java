package com.tortevo.mobile.deals.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * Deals screen with two tabs: all deals and the user's saved deals. The tabbed view and its
 * presenter come from DealsTabbedModule.
 */
public class DealsListsActivity extends MVPActivityBase<BaseView, BasePresenter> {

    public static Intent createIntent(Context context) {
        return new Intent(context, DealsListsActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Deals";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar only exists after super.onCreate has set up the activity.
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Supplies the view and presenter for the tabs through the deals-tabbed component;
        // DealsListsActivity_MembersInjector sets the fields.
        activityComponent.dealsTabbed().inject(this);
    }
}
