/*
 * Implements the login-specific routes on top of AuthorizationNavigation and uses its activity to
 * build and start each Intent. None of these routes finishes the current activity, so the login
 * screen stays beneath the destination. goToSendEmailScreen assembles a support email from string
 * resources and caller data through SupportEmail.Builder, then starts the intent that builder
 * produces. The other routes hand intent creation to the target activity or to
 * AuthenticationIntentUtils.
 */
package com.tortevo.mobile.login.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.AuthenticationBundleConfigurator;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.ui.AuthenticationIntentUtils;
import com.tortevo.mobile.locate_user.ui.LocateByEmailActivity;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.presenter.FeatureArguments;
import com.tortevo.mobile.login.ui.MemberVerificationActivity;
import com.tortevo.mobile.login_failures.SupportEmail;
import com.tortevo.mobile.migration.club_migration.ClubMigrationActivity;
import com.tortevo.mobile.register.NavigationScenario;
import com.tortevo.mobile.register.RegisterActivityMVP;

public class LoginNavigation extends AuthorizationNavigation implements ILoginNavigation {

    public LoginNavigation(Activity activity) {
        super(activity);
    }

    @Override
    public void goToStandardRegisterScreen(String featureName, boolean isFromLockedFeature, FeatureArguments arguments) {
        // The bundle marks the scenario as starting from the welcome screen and carries the
        // feature name, the locked flag and the NFC message to the register screen.
        Intent intent = AuthenticationIntentUtils.createRegisterIntent(activity, false);
        Bundle bundle = AuthenticationBundleConfigurator.newIntance()
                .setNavigationScenario(NavigationScenario.SCENARIO_FROM_WELCOME_SCREEN)
                .setFeatureName(featureName)
                .setIsFromLockedFeature(isFromLockedFeature)
                .setNfcMessage(arguments == null ? null : arguments.getNfcMessage())
                .getBundle();
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void goToMembershipVerificationScreen(MigrationStatus migrationStatus, UserCredentials userCredentials) {
        // The status's errorResId is resolved to text here, so the status passed in needs a real
        // string resource, as the membership constants have. userCredentials must be non-null
        // because its barcode and last name are read.
        Intent intent = MemberVerificationActivity.createIntent(activity, activity.getString(migrationStatus.getErrorResId()), null, null, userCredentials.getBarcode(), userCredentials.getLastName());
        activity.startActivity(intent);
    }

    @Override
    public void goToClubMigrationScreen() {
        Intent intent = ClubMigrationActivity.createIntent(activity);
        activity.startActivity(intent);
    }

    @Override
    public void goToMigrateToABCScreen() {
        Intent intent = RegisterActivityMVP.createIntent(activity, 5);
        activity.startActivity(intent);
    }

    @Override
    public void goToSendEmailScreen(@StringRes int userIdType, SupportEmail.FlowType flowType, String xIdOrEmail, String xidOrEmailErrorDescription, String errorMessage) {
        // The text of the userIdType resource becomes the label for the xIdOrEmail entry in the
        // user data, next to the error description and the error message.
        SupportEmail.Builder supportEmailBuilder = new SupportEmail.Builder(getContext())
                .setSubjectTag(getContext().getString(R.string.sign_in_failure_email_subject_tag))
                .setSubject(getContext().getString(R.string.app_name))
                .setUserMessage(getContext().getString(R.string.sign_in_failure_email_body))
                .setAuthFlowType(flowType)
                .addUserData(getContext().getString(userIdType), xIdOrEmail)
                .setErrorDescription(xidOrEmailErrorDescription)
                .setBeErrorMessage(errorMessage);

        Intent intent = supportEmailBuilder.build().send();
        activity.startActivity(intent);
    }

    @Override
    public void goToLocateUserScreen() {
        activity.startActivity(LocateByEmailActivity.createIntent(activity));
    }

    /**
     * Returns the held activity as the Context for resource lookups. It is protected, so a
     * subclass can supply a different one.
     */
    protected Context getContext() {
        return activity;
    }

}
