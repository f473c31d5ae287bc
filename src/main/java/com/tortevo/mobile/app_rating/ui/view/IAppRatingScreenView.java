package com.tortevo.mobile.app_rating.ui.view;

/**
 * The screen hosting the rating flow, told about the feedback upload.
 */
public interface IAppRatingScreenView {
    void showProgress();

    /**
     * Must work when nothing is shown, since showProgress calls it first.
     */
    void hideProgress();

    void showFeedbackUploadedMessage();
}
