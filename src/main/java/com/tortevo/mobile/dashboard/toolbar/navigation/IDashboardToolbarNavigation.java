package com.tortevo.mobile.dashboard.toolbar.navigation;

/**
 * Screens opened from the dashboard toolbar buttons.
 */
public interface IDashboardToolbarNavigation {

    /***
     * Opens Club Check-in Activity
     */
    void goToCheckIn();

    /***
     * Opens Notification Center Activity
     */
    void goToNotificationCenter();
}
