package com.tortevo.mobile.guest_pass.expired.view.listeners;

/**
 * Clicks of the expired guest pass layouts, bound as their "listener" variable.
 */
public interface IGuestPassExpiredActionsListener {

    void joinNow();

    void createAccount();

    /**
     * Used for club-ready prospects; the presenter responds by starting a relogin.
     */
    void onUpdateAccountClicked();
}
