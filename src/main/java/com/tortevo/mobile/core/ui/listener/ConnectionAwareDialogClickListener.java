package com.tortevo.mobile.core.ui.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.core.util.SnackbarHelper;

/**
 * Provides activity and fragments the ability to handle valid state
 * click events along with the ability to handle no network state events
 * clicks.
 */
public abstract class ConnectionAwareDialogClickListener implements DialogInterface.OnClickListener {

    private Activity activity;

    public ConnectionAwareDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Checked on each press; the dialog button index is passed through unchanged to whichever
        // branch runs.
        if (NetworkUtils.isConnectedToNetwork(activity)) {
            connectionAvailableAction(dialog, which);
        } else {
            connectionNotAvailableAction(dialog, which);
        }
    }

    protected void connectionNotAvailableAction(DialogInterface dialogInterface, int which) {
        // Unlike the view listener, no retry listener is passed, so the snackbar offers no way to
        // repeat the dialog click.
        SnackbarHelper.showErrorSnackbar(activity, activity.getString(R.string.alert_no_connection));
    }

    /**
     * Only called when a network connection was detected at the moment of the click.
     */
    protected abstract void connectionAvailableAction(DialogInterface dialog, int which);
}
