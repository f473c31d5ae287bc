package com.tortevo.mobile.dashboard.view;

/**
 * Answers to the dashboard's dialogs: retry after an empty configuration, and the sign-out
 * confirmation.
 */
public interface IDashboardActionListener {
    void retry();

    void signOut();

    /**
     * Called when the sign-out confirmation closes without signing out.
     */
    void onSignOutDismiss();
}
