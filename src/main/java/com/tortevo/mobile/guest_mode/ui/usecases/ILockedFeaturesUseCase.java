package com.tortevo.mobile.guest_mode.ui.usecases;

/**
 * Actions of the locked-features screen that reach beyond it.
 */
public interface ILockedFeaturesUseCase {
    /**
     * Ends the session rather than navigating within the screen.
     */
    void logOut();
}
