package com.tortevo.mobile.start.ui;

import android.content.DialogInterface;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.event.DeprecatedAppVersionEvent;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.dynamic_features.task.BrandDynamicFeatureTask;
import com.tortevo.mobile.force_update.ForceUpdateActivity;

/**
 * Base of the app's entry screens. While a signed-out user is on the screen it loads the brand
 * configuration (when dynamic features are on) and reports the load to the subclass, which lists
 * brandFeatureListener among its event bus listeners. It also opens the update screen when the app
 * version is no longer supported.
 */
public abstract class AbstractEntryActivity extends BaseActivity implements
        DeprecatedAppVersionEvent.Listener, NotAuthenticatedEvent.Listener {

    /**
     * Used only if a subclass registers it. Events from a run task always report isSkipped false.
     */
    protected final EventBusListener brandFeatureListener = new BrandDynamicFeatureTask.Listener() {
        @Override
        public void onEventMainThread(BrandDynamicFeatureTask.StartedEvent event) {
            brandFeatureTaskStarted();
        }

        @Override
        public void onEventMainThread(BrandDynamicFeatureTask.FinishedEvent event) {
            brandFeatureTaskFinished(event, false);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so no events reach a paused screen.
        EventBusManager.getInstance().registerListener(this);
        // Signed-in users and brands without dynamic features never load the brand config here.
        if (!TortevoApplication.getInstance().isAuthenticated()
                && TortevoApplication.getComponent().brandConfig().isDynamicFeaturesEnabled()) {
            // Not forced, so a resume within the skip period reuses the stored config.
            loadBrandFeatures(false);
        }
    }

    @Override
    protected void onPause() {
        EventBusManager.getInstance().unregisterListener(this);
        super.onPause();
    }

    /**
     * A brand config loaded within the task's skip period, or one that cannot be loaded for want
     * of a connection, is not loaded again: the subclass is told the task was skipped and goes on
     * with the stored config.
     */
    protected void loadBrandFeatures(boolean force) {
        BrandDynamicFeatureTask task = new BrandDynamicFeatureTask();
        // Only a forced load, as from the retry button, bypasses the skip period.
        boolean isSkipped = !force && TortevoApplication.getInstance().getTasksExecutor().shouldSkipTaskExecution(task);
        // A task that did not launch is reported the same way as a skipped one.
        if (isSkipped || !TaskLauncher.initTask(this, task, force).launch()) {
            brandFeatureTaskFinished(null, true);
        }
    }

    /**
     * The brand config could not be loaded: the user may try again or leave the app.
     */
    protected void showErrorDialog() {
        // No dialog is shown for a screen that is already closing.
        if (isFinishing()) {
            return;
        }
        AlertDialogHelper.create(this, R.string.error_title, R.string.entry_brand_config_error_message)
                .setModal()
                .setPositiveButton(R.string.entry_brand_config_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Forced, so the skip period cannot stop the retry.
                        loadBrandFeatures(true);
                    }
                })
                .setNegativeButton(R.string.entry_brand_config_close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes this screen only.
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onEventMainThread(NotAuthenticatedEvent event) {
        handleUserLoggedOut(event);
    }

    /**
     * A refused session sends the user back to the welcome screen.
     */
    protected void handleUserLoggedOut(NotAuthenticatedEvent event) {
        // Subclasses may override this to react differently.
        goToWelcomeScreen();
    }

    @Override
    public void onEventMainThread(DeprecatedAppVersionEvent event) {
        // This screen is not finished; the update screen opens on top of it.
        startActivity(ForceUpdateActivity.createIntent(this));
    }

    protected abstract void brandFeatureTaskStarted();

    /**
     * @param event     null when the task was skipped
     * @param isSkipped true when the task was not run, so the stored brand config stands
     */
    protected abstract void brandFeatureTaskFinished(BrandDynamicFeatureTask.FinishedEvent event, boolean isSkipped);
}
