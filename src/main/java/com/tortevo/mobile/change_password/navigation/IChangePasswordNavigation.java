package com.tortevo.mobile.change_password.navigation;

/**
 * Where the change-password screen goes once the password was changed.
 */
public interface IChangePasswordNavigation {

    /**
     * Closes the screen and hands the new password back to the screen that opened it.
     */
    void goBackWithPassword(String password);
}
