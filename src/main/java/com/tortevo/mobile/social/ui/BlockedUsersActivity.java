/*
 * Hosts the blocked-users fragment in a single container and enables up navigation.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.social.ui.fragment.BlockedUsersFragment;

/**
 * Activity that hosts {@link BlockedUsersFragment}
 */
public class BlockedUsersActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BlockedUsersActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_BlockedUsersActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_fragment_container);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = BlockedUsersFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commit();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
