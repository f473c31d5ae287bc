/*
 * Destinations the migration help screen can move to; MigrationHelpPresenter calls them, passing
 * the form's current xID or email where a method takes one.
 */
package com.tortevo.mobile.guest_pass.migration_help.navigation;

import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

public interface IMigrationHelpNavigation {

    void goToSignUpScreen();

    void goToStandardMigrationLoginScreen(@Nullable String xidOrEmail);

    void goToXidMigrationLoginScreen(@Nullable String xidOrEmail);

    void goToTermsOfUseScreen();

    void goToForgotXidScreen(@Nullable String xidOrEmail);

    void goToSendEmailScreen(@StringRes int order, String value);
}
