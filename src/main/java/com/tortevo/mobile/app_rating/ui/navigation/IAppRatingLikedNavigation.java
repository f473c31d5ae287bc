package com.tortevo.mobile.app_rating.ui.navigation;

/**
 * Navigation of the dialog shown to a user who likes the app.
 */
public interface IAppRatingLikedNavigation {
    /**
     * Leads the user to the market to rate the app.
     */
    void goToMarket();
}
