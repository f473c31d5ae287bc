package com.tortevo.mobile.dashboard.side_menu.view;

/**
 * The dashboard side menu.
 */
public interface ISideMenuView {
    void showNotImplementedMessage();
}
