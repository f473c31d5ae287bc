package com.tortevo.mobile.core.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.ControllersManager;
import com.tortevo.mobile.core.IStaticConfig;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsScreen;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.fonts.CalligraphyContextWrapper;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusListener;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.event.TaskExecutionResult;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.NetworkUtils;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.force_update.ForceUpdateController;
import com.tortevo.mobile.legacy.task.TasksService;
import com.tortevo.mobile.start.ui.StartActivity;

import javax.inject.Inject;

/**
 * Base of the app's screens: reports the activity lifecycle and screen name to analytics, keeps
 * the screen's event bus listeners registered while it is in the foreground, shows a progress
 * dialog and the standard network and general error dialogs, and forwards the lifecycle to the
 * declared controllers once they have been injected.
 */
public abstract class BaseActivity extends AppCompatActivity implements AnalyticsScreen {

    /**
     * Injected only by the injectors of the MVP screens; other screens leave them null.
     */
    @Inject protected ControllersManager controllersManager;
    @Inject protected ForceUpdateController forceUpdateController;
    @Inject protected IStaticConfig staticConfig;

    protected AnalyticsTracker analytics;
    /**
     * Created with the field, so it exists before onCreate; it holds a reference to this activity.
     */
    protected final GlobalEventUIHandler globalEventUIHandler = new GlobalEventUIHandler(this);

    @Nullable
    private ProgressDialog progressDialog;
    /**
     * Read only in onCreate, so changing it after super.onCreate has no effect.
     */
    private boolean isAutomaticallyToolbarSetup = true;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Layouts go through the font-aware inflater only when the brand ships its own fonts.
        if (TortevoApplication.getComponent().fontsUseCase().areCustomFontsEnabled()) {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A screen that brings its own toolbar gets a theme without the window action bar; this
        // has to happen before the window is set up in super.onCreate.
        if (!isAutomaticallyToolbarSetup) {
            setTheme(R.style.AppTheme_NoActionBar);
        }
        super.onCreate(savedInstanceState);
        // Every lifecycle override after this one uses analytics, so it must be set here before
        // any of them runs.
        analytics = TortevoApplication.getInstance().getAnalyticsTracker();
        analytics.trackActivityCreated(this, savedInstanceState);
    }

    /**
     * Called before super.onCreate by screens that set up their own toolbar instead of the
     * window action bar.
     */
    protected void setIsAutomaticallyToolbarSetup(boolean isAutomaticallyToolbarSetup) {
        this.isAutomaticallyToolbarSetup = isAutomaticallyToolbarSetup;
    }

    protected boolean isAutomaticallyToolbarSetup() {
        return isAutomaticallyToolbarSetup;
    }

    protected void hideActionBar() {
        ActionBarUtils.hide(getSupportActionBar());
    }

    /**
     * Adds the controllers that follow this screen's lifecycle; subclasses call super and add
     * their own.
     */
    protected void declareControllers(ControllersManager controllersManager) {
        // Reached only through initControllers, which first checks that injection has set the
        // manager.
        controllersManager.addController(forceUpdateController);
    }

    /**
     * Declares the controllers and hands them onCreate; called once the injected fields are set.
     */
    protected void initControllers() {
        // Screens without injection have no manager and skip the controllers in every lifecycle
        // step.
        if (controllersManager != null) {
            declareControllers(controllersManager);
            controllersManager.onCreate(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        analytics.trackActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.trackActivityResumed(this);
        analytics.setScreenName(getAnalyticsScreenName());
        // Asked for again on each resume and pause; both calls must return the same listeners, or
        // a registration is left behind.
        EventBusListener[] listeners = getEventBusListeners();
        if (listeners != null) {
            EventBusManager.getInstance().registerListeners(listeners);
        }
        if (controllersManager != null) {
            controllersManager.onAvailableForInteraction(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Controllers hear that the screen is leaving before the listeners are removed, the
        // reverse of the order in onResume.
        if (controllersManager != null) {
            controllersManager.onUnavailableForInteraction(this);
        }
        EventBusListener[] listeners = getEventBusListeners();
        if (listeners != null) {
            EventBusManager.getInstance().unregisterListeners(listeners);
        }
        analytics.trackActivityPaused(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        analytics.trackActivityStoped(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        analytics.trackActivitySaveInstanceState(this, outState);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes, and super.onDestroy runs last, so
        // controllers and analytics still see a live activity.
        hideProgress();
        if (controllersManager != null) {
            controllersManager.onDestroy(this);
        }
        analytics.trackActivityDestroyed(this);
        super.onDestroy();
    }

    /**
     * Listeners registered on the event bus while the screen is resumed; none by default.
     */
    public EventBusListener[] getEventBusListeners() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgress() {
        showProgress(R.string.loading_data);
    }

    /**
     * Shows a modal progress dialog with the given message, replacing one already shown.
     */
    public void showProgress(@StringRes int messageResId, Object... formatArgs) {
        // Any earlier dialog is dismissed first, so at most one is held.
        hideProgress();
        // A finishing activity gets no new dialog, since its window is going away.
        if (!isFinishing()) {
            progressDialog = AlertDialogHelper.createProgress(this, messageResId, formatArgs);
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared even when it was not showing, so a later hideProgress does nothing.
            progressDialog = null;
        }
    }

    /**
     * Tells whether the device is online; when it is not, an alert offering to retry is shown.
     */
    public boolean checkConnection() {
        return NetworkUtils.checkConnectivityStatus(this);
    }

    /**
     * The credentials of the signed-in user, or null when nobody is signed in.
     */
    @Nullable
    public UserCredentials getCurrentUser() {
        TortevoApplication application = TortevoApplication.getInstance();
        // Last used credentials can remain after sign-out; they count only while the user is
        // authenticated.
        return application.isAuthenticated() ? application.getLastUsedUserCredentials() : null;
    }

    /**
     * Form screens: the window shrinks above the keyboard so every field can be scrolled to, and
     * the keyboard stays closed until a field is tapped.
     */
    protected void setAppropriateSoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Opens the login screen prefilled with the last used xid and closes this one.
     */
    protected void goToLoginScreen() {
        UserCredentials credentials = TortevoApplication.getInstance().getLastUsedUserCredentials();
        // Without stored credentials the xid is null and the login screen opens empty.
        Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                .setLastUsedXid(credentials == null ? null : credentials.getUsername())
                .getBundle();
        Intent intent = AuthenticationIntentUtils.createLoginIntent(this);
        intent.putExtras(bundle);
        startActivity(intent);
        // finish comes after startActivity, so this screen is not left below the login screen.
        finish();
    }

    /**
     * Shows the no-connection dialog for a network error and the general error dialog for a
     * general error; other results need no dialog here.
     */
    public void handleNetworkAndGeneralErrors(TaskExecutionResult result) {
        // No dialog is shown on a finishing activity.
        if (isFinishing()) {
            return;
        }
        if (result == TaskExecutionResult.NETWORK_ERROR) {
            AlertDialogHelper.createNoConnectionDialog(this).show();
        } else if (result == TaskExecutionResult.GENERAL_ERROR) {
            AlertDialogHelper.showGeneralErrorDialog(this);
        }
    }

    /**
     * The same for data loaded in the background: while data of an earlier sync is shown (its
     * time is not 0), a network error only brings a no-connection notice instead of the dialog.
     */
    public void handleNetworkAndGeneralErrors(TaskExecutionResult result, long lastDataSyncTime) {
        // Example: a network error with a sync time of 0 still shows the dialog, since no earlier
        // data is on screen.
        if (result == TaskExecutionResult.NETWORK_ERROR && lastDataSyncTime != 0) {
            globalEventUIHandler.showOfflineNotification();
        } else {
            handleNetworkAndGeneralErrors(result);
        }
    }

    /**
     * The same for the result flags of a legacy TasksService task; a network error also carries
     * the general error flag, so it is checked first.
     */
    public void handleNetworkAndGeneralErrors(int legacyResultCode) {
        if (TasksService.isNetworkError(legacyResultCode)) {
            handleNetworkAndGeneralErrors(TaskExecutionResult.NETWORK_ERROR);
        } else if (TasksService.isGeneralError(legacyResultCode)) {
            handleNetworkAndGeneralErrors(TaskExecutionResult.GENERAL_ERROR);
        }
    }

    /**
     * After a first sign-in the app tour opens when it has pages; otherwise the dashboard. Either
     * becomes the only screen of the task.
     */
    public void startDashboardOrInAppTourIfAppropriate() {
        // An empty AppTour group skips the tour, even on a first sign-in.
        boolean showTour = TortevoApplication.getInstance().isFirstLogin()
                && !TortevoApplication.getComponent().featureRepository().getFeaturesByGroup("AppTour").isEmpty();
        globalEventUIHandler.startAsRootActivity(showTour
                ? InAppTourActivity.createIntent(this)
                : DashboardActivity.createIntent(this));
    }

    /**
     * Opens the welcome screen as the only screen of the task.
     */
    public void goToWelcomeScreen() {
        globalEventUIHandler.startAsRootActivity(StartActivity.createIntent(this, true));
    }
}
