package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.ui.ShippingModule;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingView;

/**
 * Shipping address form for a physical reward; it needs EXTRA_REWARD in its intent. Continue in
 * the action bar checks the form and opens the order summary.
 */
public class ShippingActivity extends MVPActivityBase<ShippingView, ShippingPresenter> implements IShippingNavigation {

    /**
     * Key shared by createIntent and injectMVPComponents. If it is renamed on one side only,
     * getParcelableExtra finds nothing and the reward is null.
     */
    public static final String EXTRA_REWARD = "EXTRA_REWARD";

    /**
     * The reward travels as a Parcelable extra, read back when the screen is injected.
     */
    public static Intent createIntent(Context context, Reward reward) {
        Intent intent = new Intent(context, ShippingActivity.class);
        intent.putExtra(EXTRA_REWARD, reward);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Physical Reward Shipping";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Read here because the module needs the reward before the view and presenter exist.
        Reward reward = getIntent().getParcelableExtra(EXTRA_REWARD);
        activityComponent.addShippingComponent(new ShippingModule(this, reward)).inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rewards_shipping_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_shipping_continue) {
            // The presenter judges the form. The summary is opened only through
            // goToShippingConfirmationScreen, never directly from this click.
            getPresenter().validateData();
            // Returning true consumes the click, so the base class does not also handle it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void goToShippingConfirmationScreen(RewardShippingInformation shippingInformation) {
        // No finish() here, so the form stays on the back stack and Back from the summary returns
        // to it with its input.
        startActivity(ShippingConfirmationActivity.createIntent(this, shippingInformation));
    }
}
