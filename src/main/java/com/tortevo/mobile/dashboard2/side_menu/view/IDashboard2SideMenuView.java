package com.tortevo.mobile.dashboard2.side_menu.view;

/**
 * The dashboard 2 side menu: profile header, notifications entry, feature list and sign out.
 */
public interface IDashboard2SideMenuView {
}
