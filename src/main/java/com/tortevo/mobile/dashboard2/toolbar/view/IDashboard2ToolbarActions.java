package com.tortevo.mobile.dashboard2.toolbar.view;

/**
 * Clicks on the dashboard 2 toolbar.
 */
public interface IDashboard2ToolbarActions {
    /**
     * The same click serves to open and to close the side menu.
     */
    void onSideMenuToggleClick();

    void onCheckInButtonClicked();
}
