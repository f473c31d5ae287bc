package com.tortevo.mobile.rate_club_visit.navigation;

/**
 * Navigation interface for rate club visit screen.
 */
public interface IRateClubVisitNavigation {

    /**
     * Go to positive feedback screen.
     * @param rate club visit rate
     */
    void goToPositiveFeedbackScreen(int rate);

    /**
     * Go to negative feedback screen.
     * @param rate club visit rate
     */
    void goToNegativeFeedbackScreen(int rate);

    /**
     * Go back in navigation history.
     */
    void goBack();
}
