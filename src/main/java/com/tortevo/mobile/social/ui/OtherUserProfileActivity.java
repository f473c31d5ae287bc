/*
 * Shows another user's profile. createIntent and openUserProfile pass that user's uuid as an
 * extra. When a user is logged in and the extra is present, onCreate builds
 * OtherUserProfileFragment from the logged-in uuid and the other uuid. A tagged fragment restored
 * after recreation is reused instead of being created again.
 */
package com.tortevo.mobile.social.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.social.ui.fragment.OtherUserProfileFragment;

/**
 * An activity showing another user's profile.
 */
public class OtherUserProfileActivity extends BaseActivity {

    public static final String OTHER_USER_UUID = "OTHER_USER_UUID";
    /**
     * Set only when a new fragment is created, so it stays null after a recreation that reuses the
     * restored fragment.
     */
    private String otherUserUuid;

    public static Intent createIntent(Context context, String otherUserUuid) {
        Intent intent = new Intent(context, OtherUserProfileActivity.class);
        intent.putExtra(OTHER_USER_UUID, otherUserUuid);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_OtherUserProfileActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getCurrentUser() != null) {
            setContentView(R.layout.activity_single_fragment);

            final Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey(OTHER_USER_UUID)) {
                    FragmentManager fm = getSupportFragmentManager();
                    Fragment fragment = fm.findFragmentByTag("OtherUserProfileStatsFragment_KEY");
                    if (fragment == null) {
                        otherUserUuid = bundle.getString(OTHER_USER_UUID);
                        // The logged-in user's uuid comes from the last used credentials, not from
                        // the intent.
                        String loggedUserUuid = TortevoApplication.getInstance().getLastUsedUserCredentials().getUuid();
                        fragment = OtherUserProfileFragment.newInstance(loggedUserUuid, otherUserUuid);
                        fm.beginTransaction().add(R.id.fl_fragment_container, fragment, "OtherUserProfileStatsFragment_KEY").commit();
                    }
                }
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Convenience wrapper that builds the intent and starts the screen from any context.
     */
    public static void openUserProfile(final Context context, final String otherUserUuid)
    {
        context.startActivity(OtherUserProfileActivity.createIntent(context, otherUserUuid));
    }
}
