package com.tortevo.mobile.core.presentation.navigation;

/**
 * Handles the toolbar's up arrow.
 */
public interface UpNavigationActionListener {
    /**
     * Called when the up arrow is tapped. It returns nothing, so it cannot decline.
     */
    void navigateUp();
}
