package com.tortevo.mobile.core.presentation.view.listeners;

/**
 * Interface for account linking actions.
 */
public interface IAuthorizationActionsListener {
    /**
     * Starts linking the user's account with an external one.
     */
    void linkAccounts();
}
