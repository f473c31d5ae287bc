/*
 * Specialises the shared login presenter for login by an identifier. A club migration result opens
 * the migration screen. An expired membership marks the user unauthenticated and shows an
 * inactive-membership dialog. A missing home club starts a home-club lookup. Consecutive
 * no-such-user failures for the same login are counted in inherited fields; from the sixth onward
 * a login-attempts-exceeded dialog replaces the base handling. A password reset zeroes the count.
 */
package com.tortevo.mobile.login.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.util.TextUtils;
import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.usecases.LoginUseCasesAggregator;
import com.tortevo.mobile.register.presenter.AuthenticationPresenterPlugin;

public class XidLoginPresenter extends LoginPresenter {

    /**
     * The block starts when the count for one login reaches this value.
     */
    static final int MAX_INCORRECT_LOGIN_COUNT = 6;

    public XidLoginPresenter(AnalyticsTracker analyticsTracker, ILoginNavigation navigation, LoginUseCasesAggregator loginUseCasesAggregator, LoginFormDataValidators valuesFormValidator, EventBusManager eventBusManager, AuthenticationPresenterPlugin authenticationPresenterPlugin, LoginArguments loginArguments) {
        super(analyticsTracker, navigation, loginUseCasesAggregator, valuesFormValidator, eventBusManager, authenticationPresenterPlugin, loginArguments);

    }

    @Override
    protected void handleNeededMigration(String serverMessage) {
        getNavigation().goToClubMigrationScreen();
    }

    @Override
    protected void handleMemberIdExpired(String serverMessage) {
        authorizationUseCase.setNotAuthenticated();
        String supportEmail = loginUseCases.getSupportEmail();
        boolean showExtraButtons = loginUseCases.isSignInEmailFailureEnabled();
        getView().showInactiveMembershipDialog(serverMessage, supportEmail, showExtraButtons);
    }

    @Override
    protected void handleHomeClubRequired() {
        loginUseCases.findHomeClub(true, true);
    }

    /**
     *
     * @return true if blocked
     */
    public boolean countIncorrectLoginAndCheckBlock() {
        // Counts failures per login value and returns true once blocked. Example: five failures
        // for "a" leave the count at 5, and the sixth makes it 6 and returns true. Each further
        // failure for "a" stays at or above 6, so it also returns true. A failure for "b" stores
        // "b" and restarts the count at 1. An empty or null login is never counted and never
        // blocks.
        final String xID = getView().getFormData().getLogin();
        if (TextUtils.isEmpty(xID)) {
            return false;
        }
        if (xID.equals(lastXid)) {
            incorrectLoginCount++;
            if (incorrectLoginCount >= MAX_INCORRECT_LOGIN_COUNT) {
                return true;
            }
        } else {
            lastXid = xID;
            incorrectLoginCount = 1;
        }
        return false;
    }

    @Override
    public void onPasswordReset() {
        super.onPasswordReset();
        // This runs after the base reset. lastXid is kept, so the next failure for the same login
        // counts up from 0 to 1.
        incorrectLoginCount = 0;
    }

    @Override
    protected void handleNoSuchUserError(String serverMessage) {
        // Both dialog buttons are driven by the same sign-in-email-failure setting.
        if (countIncorrectLoginAndCheckBlock()) {
            boolean withHelpButton = loginUseCases.isSignInEmailFailureEnabled();
            boolean withResetPasswordButton = loginUseCases.isSignInEmailFailureEnabled();
            getView().showLoginAttemptsExceededDialog(serverMessage, withHelpButton, withResetPasswordButton, loginArguments.getResetPasswordButtonTextRes());
        } else {
            super.handleNoSuchUserError(serverMessage);
        }
    }
}
