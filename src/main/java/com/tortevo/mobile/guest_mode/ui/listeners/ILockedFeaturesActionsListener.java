/*
 * Callbacks that a locked-features view fires when its create-account, join-now or log-in buttons
 * are tapped.
 */
package com.tortevo.mobile.guest_mode.ui.listeners;

public interface ILockedFeaturesActionsListener {
    void onCreateAccountClicked();

    void onJoinNowClicked();

    void onLogInClicked();
}
