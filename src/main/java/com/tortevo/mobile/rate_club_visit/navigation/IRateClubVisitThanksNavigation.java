package com.tortevo.mobile.rate_club_visit.navigation;

import android.support.annotation.Nullable;

/**
 * Navigation interface for rate club visit thanks screen.
 */
public interface IRateClubVisitThanksNavigation {

    /**
     * Go back in navigation history.
     */
    void goBack();

    /**
     * Show provided yelp pages
     */
    void gotoYelp(@Nullable String urlYelpBrowser);
}
