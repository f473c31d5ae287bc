package com.tortevo.mobile.core.ui;

import android.app.Activity;
import android.content.Intent;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * Screen-wide reactions of a base screen that do not depend on the screen itself: leaving for a
 * screen that replaces the whole back stack, and telling the user there is no connection.
 */
public class GlobalEventUIHandler {

    private final Activity activity;

    public GlobalEventUIHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the given screen as the only one of the task and closes the current one.
     */
    public void startAsRootActivity(Intent intent) {
        // NEW_TASK together with CLEAR_TASK drops every screen of the task, so Back from the new
        // screen never returns here. finish closes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public void showOfflineNotification() {
        SnackbarHelper.showErrorSnackbar(activity, R.string.alert_no_connection);
    }
}
