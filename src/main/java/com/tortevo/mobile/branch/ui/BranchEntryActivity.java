/*
 * An entry screen that opens a Branch session when the static config enables Branch, and closes
 * that session when the screen stops. When Branch is disabled, both onStart and onStop launch
 * StartActivity instead. The canStartBranchSessions flag starts false and is set only in
 * brandFeatureTaskFinished. Until that callback has fired, onStart opens no session. onResume
 * opens one whenever the user is authenticated, whatever the flag says.
 */
package com.tortevo.mobile.branch.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.branch.BranchHelper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.start.ui.AbstractEntryActivity;
import com.tortevo.mobile.start.ui.StartActivity;

public class BranchEntryActivity extends AbstractEntryActivity implements TaskListener {

    /**
     * Stays false until brandFeatureTaskFinished runs. It is never reset afterwards, so every
     * later onStart opens a session.
     */
    private boolean canStartBranchSessions = false;

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_entry);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (TortevoApplication.getComponent().staticConfig().isBranchEnabled()) {
            if (canStartBranchSessions) {
                BranchHelper.initBranchSession(this, true, true, true);
            }
        } else {
            startActivity(StartActivity.createIntent(this, true));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (TortevoApplication.getInstance().isAuthenticated()) {
            BranchHelper.initBranchSession(this, true, true, true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (TortevoApplication.getComponent().staticConfig().isBranchEnabled()) {
            BranchHelper.closeBranchSession();
        } else {
            startActivity(StartActivity.createIntent(this, true));
        }
    }

    @Nullable
    @Override
    public EventBusListener[] getEventBusListeners() {
        // Only the inherited brandFeatureListener is registered on the event bus for this screen.
        return new EventBusListener[] { brandFeatureListener };
    }

    @Override
    protected void brandFeatureTaskStarted() {

    }

    @Override
    protected void brandFeatureTaskFinished(BrandDynamicFeatureTask.FinishedEvent event, boolean isSkipped) {
        // The flag is set before the session call, so any onStart that runs after this point also
        // opens a session.
        canStartBranchSessions = true;
        BranchHelper.initBranchSession(this,true, true, true);
    }
}
