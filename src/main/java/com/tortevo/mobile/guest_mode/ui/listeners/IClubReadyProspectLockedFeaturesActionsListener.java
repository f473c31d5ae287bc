package com.tortevo.mobile.guest_mode.ui.listeners;

/**
 * Clicks from the club-ready prospect locked-features screen.
 */
public interface IClubReadyProspectLockedFeaturesActionsListener {
    /**
     * Called when the prospect asks to refresh their account.
     */
    void onUpdateAccountClicked();
}
