/*
 * Standard login flow presenter. It shows the no-such-user dialog, without a reset password
 * button, both when migration is needed and when a member ID has expired. It searches for a home
 * club when one is required and opens membership verification for membership errors.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.login.model.MigrationStatus;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

public class StandardLoginPresenter extends LoginPresenter {

    public StandardLoginPresenter(
            AnalyticsTracker analyticsTracker,
            ILoginNavigation loginNavigation,
            LoginUseCasesAggregator tortevoUseCases,
            LoginFormDataValidators valuesFormValidator,
            EventBusManager eventBusManager,
            AuthenticationPresenterPlugin authenticationPresenterPlugin,
            LoginArguments loginArguments
    ) {
        super(analyticsTracker,
                loginNavigation,
                tortevoUseCases,
                valuesFormValidator,
                eventBusManager,
                authenticationPresenterPlugin,
                loginArguments
                );
    }

    @Override
    protected void handleNeededMigration(String serverMessage) {
        // The help button follows the sign-in email failure setting, and the reset password button
        // is always off.
        boolean withHelpButton = loginUseCases.isSignInEmailFailureEnabled();
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(),
                loginArguments.getNoSuchUserDialogMessage(), serverMessage, withHelpButton, false,
                loginArguments.getResetPasswordButtonTextRes());
    }

    @Override
    protected void handleMemberIdExpired(String serverMessage) {
        // This is handled the same way as a needed migration.
        boolean withHelpButton = loginUseCases.isSignInEmailFailureEnabled();
        getView().showNoSuchUserDialog(loginArguments.getNoSuchUserDialogTitle(),
                loginArguments.getNoSuchUserDialogMessage(),
                serverMessage, withHelpButton, false, loginArguments.getResetPasswordButtonTextRes());
    }

    @Override
    protected void handleHomeClubRequired() {
        // The chosen club returns through onHomeClubProvided, which stores its UUID and retries
        // the sign-in.
        loginUseCases.findHomeClub(false, true);
    }

    @Override
    protected void handleMembershipVerificationError(MigrationStatus migrationStatus,
                                                     UserCredentials credentials) {
        // Opens the same membership verification screen as the inherited handler, with the failing
        // status and credentials.
        getNavigation().goToMembershipVerificationScreen(migrationStatus, credentials);
    }
}
