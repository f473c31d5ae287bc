/*
 * Shows the applauders of one social activity in a single-fragment screen. createIntent packs the
 * activity id and the filter into extras. onCreate reads them back and hands them to
 * ApplaudersListFragment.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.social.model.ActivityFilter;
import com.tortevo.mobile.social.ui.fragment.ApplaudersListFragment;

public class ApplauderActivity extends BaseActivity {

    public static Intent createIntent(Context context, String activityUUID, ActivityFilter filter) {
        Intent intent = new Intent(context, ApplauderActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_UUID, activityUUID);
        // The filter travels as a Serializable extra, which is why onCreate reads it with
        // getSerializableExtra and a cast.
        intent.putExtra(EXTRA_ACTIVITY_FILTER, filter);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_ApplauderActivity);
    }

    /**
     * These keys are shared by createIntent and onCreate and must stay identical in both.
     */
    private static final String EXTRA_ACTIVITY_UUID = "EXTRA_ACTIVITY_UUID";
    private static final String EXTRA_ACTIVITY_FILTER = "EXTRA_ACTIVITY_FILTER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_single_fragment);

        String activityUUID = getIntent().getStringExtra(EXTRA_ACTIVITY_UUID);
        ActivityFilter filter = (ActivityFilter) getIntent().getSerializableExtra(EXTRA_ACTIVITY_FILTER);

        FragmentManager fm = getSupportFragmentManager();

        // Looking up the fragment by its tag first reuses one the system restored after
        // recreation, instead of adding a second copy to the container.
        Fragment fragment = fm.findFragmentByTag("fragment_applauders_list");
        if (fragment == null) {
            fragment = ApplaudersListFragment.newInstance(activityUUID, filter);

            fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "fragment_applauders_list").commit();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
