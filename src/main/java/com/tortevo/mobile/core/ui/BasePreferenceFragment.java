package com.tortevo.mobile.core.ui;

import android.app.Activity;
import android.preference.PreferenceFragment;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.AlertDialogHelper;

/**
 * Base of the settings screens: reports the screen name to analytics, keeps the screen's event
 * bus listeners registered while it is resumed and shows the standard network and general error
 * dialogs.
 */
public abstract class BasePreferenceFragment extends PreferenceFragment implements AnalyticsScreen {

    protected GlobalEventUIHandler globalEventUIHandler;
    protected AnalyticsTracker analytics;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Both are created on attach, so they exist before onResume reports the screen name.
        globalEventUIHandler = new GlobalEventUIHandler(activity);
        analytics = TortevoApplication.getInstance().getAnalyticsTracker();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.setScreenName(getAnalyticsScreenName());
        // Overrides must return the same listeners on every call. onPause asks again, and
        // different instances would stay registered after the screen leaves the foreground.
        EventBusListener[] listeners = getEventBusListeners();
        if (listeners != null) {
            EventBusManager.getInstance().registerListeners(listeners);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusListener[] listeners = getEventBusListeners();
        if (listeners != null) {
            EventBusManager.getInstance().unregisterListeners(listeners);
        }
    }

    /**
     * Listeners registered on the event bus while the screen is resumed; none by default.
     */
    public EventBusListener[] getEventBusListeners() {
        // Null means nothing is registered or unregistered.
        return null;
    }

    /**
     * Shows the no-connection dialog for a network error and the general error dialog for a
     * general error; other results need no dialog here.
     */
    protected void handleNetworkAndGeneralErrors(TaskExecutionResult result) {
        Activity activity = getActivity();
        // A dialog needs a live activity, so a detached or finishing screen shows nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (result == TaskExecutionResult.NETWORK_ERROR) {
            AlertDialogHelper.createNoConnectionDialog(activity).show();
        } else if (result == TaskExecutionResult.GENERAL_ERROR) {
            AlertDialogHelper.showGeneralErrorDialog(activity);
        }
    }
}
