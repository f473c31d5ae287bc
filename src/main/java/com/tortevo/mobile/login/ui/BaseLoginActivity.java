/*
 * Shared login-screen behaviour. onCreate reads the intent's login arguments and precomputes the
 * feature screens to open after login. goIntoApp then opens either those screens or the dashboard
 * path. On resume it jumps straight into the app if the user is already authenticated, except when
 * the user came from a locked feature. It also pings any running StandardLoginTask.
 */
package com.tortevo.mobile.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.login.presenter.BaseLoginArguments;
import com.tortevo.mobile.login.task.StandardLoginTask;

/**
 * Implements common functionality for different variations of login
 */
@Deprecated
public abstract class BaseLoginActivity extends BaseActivity {

    /**
     * Account id from the previous session, compared with xid in goToRequiredScreen.
     */
    protected String lastUsedXid;
    protected String xid;

    protected boolean navigatedFromLockedFeatureScreen;
    protected String featureName;
    /**
     * Stays null when AuthenticationIntentUtils returns no intents, which makes goIntoApp fall
     * back to the dashboard.
     */
    protected Intent[] intentsToLaunchAfterLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.title_login_to_concrete_brand, getString(R.string.app_name)));

        BaseLoginArguments arguments = AuthenticationIntentUtils.from(getIntent().getExtras());
        // Guards against from() returning null, so the fields below can always be read from a
        // non-null arguments object.
        if (arguments == null) {
            arguments = BaseLoginArguments.builder().build();
        }

        lastUsedXid = arguments.getLastUsedXid();
        navigatedFromLockedFeatureScreen = arguments.isFromLockedFeature();
        featureName = arguments.getFeatureName();
        intentsToLaunchAfterLogin = AuthenticationIntentUtils.getFeatureIntents(this, featureName, navigatedFromLockedFeatureScreen,
                arguments.getFeatureArguments());
    }

    public void goToRequiredScreen() {
        // Same account as before, for example both "a": finish and return to the screen
        // underneath. A different or absent previous id goes into the app instead.
        if (lastUsedXid != null && lastUsedXid.equals(xid)) {
            finish();
        } else {
            goIntoApp();
        }
    }

    private void goIntoApp(){
        // Feature intents are launched only when all three hold: intents exist, a feature name is
        // set, and the brand config shows that feature; otherwise the dashboard path runs.
        if (intentsToLaunchAfterLogin != null
                && !TextUtils.isEmpty(featureName)
                && TortevoApplication.getComponent().brandConfig().isDashboardOrMenuFeatureVisible(featureName)) {
            startActivities(intentsToLaunchAfterLogin);
        } else {
            startDashboardOrInAppTourIfAppropriate();
        }
    }

    @Override
    public void onBackPressed() {
        // A normal login screen routes Back to the welcome screen. The super call still runs in
        // both cases and finishes this activity.
        if (!navigatedFromLockedFeatureScreen) {
            goToWelcomeScreen();
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When opened from a locked feature, the screen stays up even for an authenticated user so
        // that the login decision is left to the user.
        if (!navigatedFromLockedFeatureScreen) {
            checkIfAlreadyLoggedIn();
        }

        // Pings running StandardLoginTask instances on every resume.
        TortevoApplication.getInstance().pingRunningTasks(StandardLoginTask.class);
    }

    protected void checkIfAlreadyLoggedIn() {
        if (TortevoApplication.getInstance().isAuthenticated()) {
            goIntoApp();
        }
    }
}
