/*
 * Turns each login-flow destination into an Android Intent started from the held Activity. Routes
 * that begin a new flow (welcome, in-app tour, dashboard) add NEW_TASK and CLEAR_TASK and finish
 * the current activity, so Back cannot return to it. Login, account linking and rate club visit
 * are pushed on top and leave the caller on the back stack. Feature routes build an array of
 * intents and hand it to goToOtherScreenWithIntent, which starts the whole stack at once and then
 * finishes the caller. Subclasses reuse the protected activity field.
 */
package com.tortevo.mobile.login.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tortevo.mobile.app_tour.InAppTourActivity;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.dashboard.ui.DashboardActivity;
import com.tortevo.mobile.login.presenter.FeatureArguments;
import com.tortevo.mobile.start.ui.StartActivity;

public class AuthorizationNavigation implements IAuthorizationNavigation {

    /**
     * Acts as the Context that builds each Intent, as the component that starts it, and as what
     * the closing routes finish.
     */
    protected Activity activity;

    public AuthorizationNavigation(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void goToAccountLinkingScreen() {
        activity.startActivity(FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "accountLinking"));
    }

    @Override
    public void goToWelcomeScreen() {
        Intent intent = StartActivity.createIntent(activity, true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToWelcomeScreen(boolean showStartBlockImmediately) {
        activity.startActivity(StartActivity.createIntent(activity, showStartBlockImmediately));
        activity.finish();
    }

    @Override
    public void goToLoginScreen(String xIdOrEmail) {
        // Carries the entered xId or email into the login intent's extras as the last-used xid.
        Bundle bundle = AuthenticationBundleConfigurator.newIntance().setLastUsedXid(xIdOrEmail).getBundle();
        Intent intent = AuthenticationIntentUtils.createLoginIntent(activity);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void goToInAppTourScreen() {
        Intent intent = InAppTourActivity.createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToDashboardScreen() {
        Intent intent = DashboardActivity.createIntent(activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToLockedFeature(String featureName) {
        // The dashboard comes first in the array, so it sits beneath the locked-feature screen.
        // Leaving that screen returns to the dashboard, because this activity is finished.
        Intent dashboardIntent = DashboardActivity.createIntent(activity);
        Intent lockedIntent = FeatureIntentHelper.getLockedFeatureByTypeOrId(activity, featureName);
        goToOtherScreenWithIntent(new Intent[]{dashboardIntent, lockedIntent});
    }

    @Override
    public void goToUnlockedFeature(String featureName, boolean isFromLockedFeature, FeatureArguments arguments) {
        Intent[] unlockedFeatureIntent = AuthenticationIntentUtils.getFeatureIntents(activity, featureName, isFromLockedFeature, arguments);
        goToOtherScreenWithIntent(unlockedFeatureIntent);
    }

    @Override
    public void goToRateClubVisit() {
        Intent intent = FeatureIntentHelper.getIntentByFeatureTypeOrId(activity, "rateClubVisit");
        activity.startActivity(intent);
    }

    /**
     * startActivities pushes the intents in array order, so the last one ends up on top. The
     * calling activity is then finished.
     */
    protected void goToOtherScreenWithIntent(Intent[] intent) {
        activity.startActivities(intent);
        activity.finish();
    }

    @Override
    public void goBack() {
        activity.finish();
    }

}
