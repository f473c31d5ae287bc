package com.tortevo.mobile.rewards_ext.ui;

/**
 * Tells whether a list screen is the one the user currently sees, for example the selected tab.
 */
public interface IViewVisibilityHelper {
    boolean isViewVisible();
}
