package com.tortevo.mobile.deals.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.deals.ui.fragment.DealDetailsFragment;

/**
 * Details of one deal, given by its id in the intent. The enter transition waits until the details
 * view has shown the deal, so the deal image can move in from the list.
 */
public class DealDetailsActivity extends BaseActivity {

    private static final String EXTRA_DEAL_ID = "EXTRA_DEAL_ID";

    public static Intent createIntent(Context context, Long dealId) {
        Intent intent = new Intent(context, DealDetailsActivity.class);
        // dealId must not be null: it is unboxed here and would throw NullPointerException.
        intent.putExtra(EXTRA_DEAL_ID, dealId.longValue());
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return "Deal Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_fragment);
        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());

        // DealDetailsView starts the postponed transition once the deal is displayed.
        if (Build.VERSION.SDK_INT >= 21) {
            // postponeEnterTransition exists only from API 21, so older devices show the screen
            // without waiting.
            postponeEnterTransition();
        }

        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager restores the fragment, so adding it only when
        // absent avoids a second copy.
        if (fm.findFragmentByTag(DealDetailsFragment.FRAGMENT_TAG) == null) {
            // A missing extra yields deal id 0.
            long dealId = getIntent().getLongExtra(EXTRA_DEAL_ID, 0);
            fm.beginTransaction()
                    .add(R.id.fl_fragment_container, DealDetailsFragment.newInstance(dealId), DealDetailsFragment.FRAGMENT_TAG)
                    .commit();
        }
    }
}
