package com.tortevo.mobile.app_rating.ui.view;

/**
 * First rating dialog, asking whether the user likes the app.
 */
public interface IAppRatingRequestView extends IAppRatingView {
}
