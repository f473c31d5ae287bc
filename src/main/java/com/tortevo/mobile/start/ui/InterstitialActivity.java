package com.tortevo.mobile.start.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.guest_pass.migration_help.MigrationHelpActivity;

/**
 * Opens the sign-in interstitial, the help screen for moving a login to another sign-in method,
 * when the interstitial feature is chosen.
 */
public class InterstitialActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, InterstitialActivity.class);
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finished right after starting the help screen, so going back from it skips this screen.
        startActivity(MigrationHelpActivity.createIntent(this));
        finish();
    }
}
