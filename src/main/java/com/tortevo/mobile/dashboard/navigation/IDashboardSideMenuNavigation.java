package com.tortevo.mobile.dashboard.navigation;

/**
 * Screens opened from the dashboard side menu.
 */
public interface IDashboardSideMenuNavigation {

    /***
     * Opens Notification Center Activity
     */
    void goToNotificationCenter();

    /***
     * Opens My Profile settings
     */
    void goToMyProfile();
}
