package com.tortevo.mobile.dashboard.toolbar.view;

/**
 * The dashboard toolbar.
 */
public interface IDashboardToolbarView {
    /**
     * Lets the screen behind show through the toolbar.
     */
    void setTransparentBackground();
}
