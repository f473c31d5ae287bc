package com.tortevo.mobile.forgot_pass.navigation;

/**
 * Where the forgot-password screen goes after a successful reset.
 */
public interface IForgotPassNavigation {

    /**
     * Closes the screen and reports the reset to the screen that opened it.
     */
    void goBack();

    /**
     * Opens the login screen and closes this one.
     */
    void goToLoginScreen();
}
