package com.tortevo.mobile.app_rating.ui.navigation;

/**
 * Navigation of the feedback dialog; the dialog leaves to no other screen.
 */
public interface IAppRatingFeedbackNavigation {
}
