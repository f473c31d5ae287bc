package com.tortevo.mobile.start.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.branch.ui.BranchEntryActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.inject.modules.ActivityModule;

/**
 * Screen-less entry that hands the launch on: to the Branch entry screen when Branch is enabled in
 * the static config, otherwise to the welcome screen. The launch data travels along.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before staticConfig is read below, which is injected here.
        TortevoApplication.getComponent()
                .addActivityComponent(new ActivityModule(this))
                .inject(this);

        Intent intent = staticConfig.isBranchEnabled()
                ? new Intent(this, BranchEntryActivity.class)
                : StartActivity.createIntent(this, false);
        // Only the launch data, such as a deep link, is copied to the next screen; extras are not.
        intent.setData(getIntent().getData());
        startActivity(intent);
        // Finished so that going back does not return to this screen.
        finish();
    }
}
