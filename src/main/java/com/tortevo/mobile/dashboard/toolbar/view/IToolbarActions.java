package com.tortevo.mobile.dashboard.toolbar.view;

/**
 * Clicks on the dashboard toolbar buttons.
 */
public interface IToolbarActions {
    void onSideMenuToggleClick();

    void onCheckInButtonClicked();

    void onNotificationsButtonClicked();
}
