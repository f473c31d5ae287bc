package com.tortevo.mobile.rewards_ext.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.MVPActivityBase;
import com.tortevo.mobile.inject.components.ActivityComponent;
import com.tortevo.mobile.rewards_ext.model.RewardShippingInformation;
import com.tortevo.mobile.rewards_ext.ui.ShippingConfirmationModule;
import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsPagerAdapter;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;
import com.tortevo.mobile.rewards_ext.ui.presenters.ShippingConfirmationPresenter;
import com.tortevo.mobile.rewards_ext.ui.view.ShippingConfirmationView;

/**
 * Order summary of a physical reward; it needs EXTRA_SHIPPING_INFORMATION in its intent. Confirm
 * claims the reward; the outcome decides where the user goes next.
 */
public class ShippingConfirmationActivity extends MVPActivityBase<ShippingConfirmationView, ShippingConfirmationPresenter>
        implements IShippingConfirmationNavigation {

    /**
     * Key shared by createIntent and injectMVPComponents. A mismatch leaves the shipping
     * information null when the module is built.
     */
    public static final String EXTRA_SHIPPING_INFORMATION = "EXTRA_SHIPPING_INFORMATION";

    public static Intent createIntent(Context context, RewardShippingInformation shippingInformation) {
        Intent intent = new Intent(context, ShippingConfirmationActivity.class);
        intent.putExtra(EXTRA_SHIPPING_INFORMATION, shippingInformation);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Physical Reward Order Summary";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }

    @Override
    protected void injectMVPComponents(ActivityComponent activityComponent) {
        // Null when the intent lacks the extra; the module receives whatever is read here.
        RewardShippingInformation shippingInformation = getIntent().getParcelableExtra(EXTRA_SHIPPING_INFORMATION);
        activityComponent.addShippingConfirmationComponent(new ShippingConfirmationModule(this, shippingInformation)).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter follows the claim task events only while the screen is in the foreground.
        EventBusManager.getInstance().registerListener(getPresenter());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume. Skipping this would leave the presenter receiving claim events while
        // the screen is hidden.
        EventBusManager.getInstance().unregisterListener(getPresenter());
    }

    @Override
    public void goToRewardsScreen() {
        startActivity(rewardsScreenIntent());
        // Finishing also covers the case where no rewards screen is in the task.
        // FLAG_ACTIVITY_CLEAR_TOP would then start a new one on top and leave this summary
        // underneath.
        finish();
    }

    @Override
    public void goToRewardsHistoryScreen() {
        // The rewards screen stays under the history, so Back from the history returns to it
        // rather than to the shipping form.
        startActivities(new Intent[]{rewardsScreenIntent(), RewardsHistoryActivity.createIntent(this)});
        finish();
    }

    @Override
    public void goBack() {
        // Returns to the shipping form, which ShippingActivity keeps on the back stack.
        finish();
    }

    /**
     * Returns to the running rewards screen on its catalogue tab, closing the claim screens above
     * it.
     */
    private Intent rewardsScreenIntent() {
        // CLEAR_TOP together with SINGLE_TOP hands the intent to the running rewards activity
        // through onNewIntent instead of recreating it.
        return RewardsImprovedActivity.createIntent(this, RewardsPagerAdapter.TAB_POSITION_CATALOGUE)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
