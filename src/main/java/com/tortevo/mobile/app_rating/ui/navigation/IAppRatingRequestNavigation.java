package com.tortevo.mobile.app_rating.ui.navigation;

/**
 * Navigation of the first rating dialog: on to the liked or the feedback dialog.
 */
public interface IAppRatingRequestNavigation {
    /**
     * Next step for a user who likes the app; the other is for feedback.
     */
    void goToLikedScreen();

    void goToFeedbackScreen();
}
