package com.tortevo.mobile.rewards.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.rewards.ui.fragment.RewardsVouchersFragment;

/**
 * Rewards screen of the first rewards program: the list of the user's reward vouchers.
 */
public class RewardsActivity extends BaseActivity {

    /**
     * Starts the rewards screen; the intent carries no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, RewardsActivity.class);
    }

    /**
     * Fixed name under which this screen is reported to analytics.
     */
    @Override
    public String getAnalyticsScreenName() {
        return "Rewards";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_vouchers);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // After recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            // The container id must exist in activity_rewards_vouchers, or the transaction fails.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rewards_vouchers_container, RewardsVouchersFragment.newInstance())
                    .commit();
        }
    }
}
