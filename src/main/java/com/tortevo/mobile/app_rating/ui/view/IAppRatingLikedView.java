package com.tortevo.mobile.app_rating.ui.view;

/**
 * Dialog asking a user who likes the app to rate it on the market.
 */
public interface IAppRatingLikedView extends IAppRatingView {
}
