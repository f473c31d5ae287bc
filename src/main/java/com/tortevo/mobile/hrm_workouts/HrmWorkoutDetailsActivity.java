/*
 * Opens the HRM workout detail screen for one Interval. createIntent packs the interval into the
 * intent as a parcelable extra. onCreate reads it back, attaches an HrmWorkoutDetailsFragment
 * built from it under the fragment's tag, and then shows the up button.
 */
package com.tortevo.mobile.hrm_workouts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.ui.ActionBarUtils;
import com.tortevo.mobile.core.ui.BaseAuthorizationActivity;
import com.tortevo.mobile.core.util.ActivityUtils;
import com.tortevo.mobile.workouts.model.Interval;

public class HrmWorkoutDetailsActivity extends BaseAuthorizationActivity {

    /**
     * Intent extra key read in onCreate. It is separate from the fragment's argument key of the
     * same text, which lives in a different Bundle.
     */
    private static final String EXTRA_INTERVAL = "extra_interval";

    @Override
    @Nullable
    public String getAnalyticsScreenName() {
        // Name reported for this screen to analytics.
        return "HRM Workout Summary";
    }

    public static Intent createIntent(Context context, Interval interval) {
        Intent intent = new Intent(context, HrmWorkoutDetailsActivity.class);
        intent.putExtra(EXTRA_INTERVAL, interval);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Interval interval = getIntent().getParcelableExtra(EXTRA_INTERVAL);

        ActivityUtils.attachSingleTypeFragment(getSupportFragmentManager(),
                HrmWorkoutDetailsFragment.newInstance(interval),
                HrmWorkoutDetailsFragment.FRAGMENT_TAG);

        ActionBarUtils.displayHomeAsUpButton(getSupportActionBar());
    }
}
