package com.tortevo.mobile.change_email.navigation;

/**
 * Where the change-email screen goes once a valid address was entered.
 */
public interface IChangeEmailNavigation {

    /**
     * Closes the screen and hands the new email back to the screen that opened it.
     */
    void goBackWithEmail(String email);
}
