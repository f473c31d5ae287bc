package com.tortevo.mobile.guest_mode.ui.listeners;

/**
 * Clicks from the club-ready guest locked-features screen.
 */
public interface IClubReadyGuestLockedFeaturesActionsListener {
    /**
     * Called when the guest taps log in on the locked-features screen.
     */
    void onLogInClicked();
}
