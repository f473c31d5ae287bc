package com.tortevo.mobile.core.presentation.navigation;

/**
 * Leaves the current screen.
 */
public interface BaseNavigation {
    /**
     * Implementations decide how the screen is left. Nothing is returned.
     */
    void goBack();
}
