/*
 * Callbacks that a feedback screen invokes on AppRatingFeedbackPresenter, which implements them.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

public interface IAppRatingFeedbackActionListener {
    void send();

    void postpone();

    void feedbackChanged(@NonNull String text);
}
