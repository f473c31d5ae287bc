package com.tortevo.mobile.legacy.ui;

/**
 * An activity with a bottom tab bar, telling which tab is selected.
 */
public interface BottomBarManager {

    /**
     * Position of the selected tab, counted from 0.
     */
    int getCurrentTab();
}
