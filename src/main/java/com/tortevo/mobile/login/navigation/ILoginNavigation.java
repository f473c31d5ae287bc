/*
 * Adds login-specific destinations to the shared authorization routes: registration, membership
 * verification, club migration, locating a user and composing a support email. goToSendEmailScreen
 * expects userIdType to be a string resource whose text labels the xIdOrEmail value in the email.
 */
package com.tortevo.mobile.login.navigation;

import android.support.annotation.StringRes;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.presenter.FeatureArguments;
import com.tortevo.mobile.login_failures.SupportEmail;

public interface ILoginNavigation extends IAuthorizationNavigation {

    void goToStandardRegisterScreen(String featureName, boolean isFromLockedFeature, FeatureArguments arguments);

    void goToMembershipVerificationScreen(MigrationStatus migrationStatus, UserCredentials credentials);

    void goToClubMigrationScreen();

    void goToMigrateToABCScreen();

    void goToLocateUserScreen();

    void goToSendEmailScreen(@StringRes int userIdType, SupportEmail.FlowType flowType, String xIdOrEmail, String xidOrEmailErrorDescription, String errorMessage);
}
