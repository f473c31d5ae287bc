/*
 * Adds the feedback form to the rating view: an internet error, send-button state, and non-null
 * entered text.
 */
package com.tortevo.mobile.app_rating.ui.view;

import android.support.annotation.NonNull;

public interface IAppRatingFeedbackView extends IAppRatingView {
    void displayInternetError();
    void setSendButtonEnabled(boolean value);
    @NonNull
    String getFeedbackText();
}
