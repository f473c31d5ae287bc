package com.tortevo.mobile.guest_pass.expired.navigation;

/**
 * Where the expired guest pass screen can lead: joining the club, creating an account, or away
 * from the screen.
 */
public interface IGuestPassExpiredNavigation {

    void goToJoinNowScreen();

    void goToRegistrationScreen();

    /**
     * Leaves the screen; the presenter calls it once a relogin returns a non-prospect account.
     */
    void close();
}
