package com.tortevo.mobile.app_rating.ui.presenter;

/**
 * Actions the request view forwards to its presenter.
 */
public interface IAppRatingRequestActionListener {
    /**
     * The user answered that they like the app.
     */
    void likeApp();

    void dislikeApp();

    void postpone();
}
