package com.tortevo.mobile.core.ui.listener;

import android.app.Activity;
import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * Provides activity and fragments the ability to handle valid state
 * click events along with the ability to handle no network state events.
 */
public abstract class ConnectionAwareClickListener implements View.OnClickListener {

    private Activity activity;

    public ConnectionAwareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The connectivity check runs on every click, so a tap made offline is routed to the
        // fallback even if the connection returns before the next tap.
        if (NetworkUtils.isConnectedToNetwork(activity)) {
            connectionAvailableAction(view);
        } else {
            connectionNotAvailableAction(view);
        }
    }

    protected void connectionNotAvailableAction(View view) {
        // Passes this listener to the snackbar, so its action can re-run onClick and retry the
        // connectivity check.
        SnackbarHelper.showErrorSnackbar(activity, activity.getString(R.string.alert_no_connection), this);
    }

    protected abstract void connectionAvailableAction(View view);
}
