package com.tortevo.mobile.app_rating.ui.navigation;

/**
 * Navigation of the screen hosting the rating flow.
 */
public interface IAppRatingScreenNavigation {
    /**
     * Starts the rating flow with its first dialog.
     */
    void showAppRatingRequest();
}
