package com.tortevo.mobile.core.presentation.view.listeners;

/**
 * Handles the pull-to-refresh action.
 */
public interface IRefreshActionsListener {
    /**
     * Called when the user pulls the list down to refresh it.
     */
    void onRefresh();
}
