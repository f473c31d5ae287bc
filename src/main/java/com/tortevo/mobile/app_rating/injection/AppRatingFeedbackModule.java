/*
 * Supplies the feedback screen's bindings: it holds the navigation handed in at construction and
 * passes injected concrete objects back under their interface types.
 */
package com.tortevo.mobile.app_rating.injection;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingFeedbackNavigation;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingFeedbackPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingFeedbackActionListener;
import com.tortevo.mobile.app_rating.ui.usecase.AppRatingFeedbackUseCase;
import com.tortevo.mobile.app_rating.ui.usecase.IAppRatingFeedbackUseCase;

public class AppRatingFeedbackModule {

    @NonNull
    private final IAppRatingFeedbackNavigation navigation;

    /**
     * The navigation comes from the caller rather than from other bindings, and navigation()
     * returns this same reference every time.
     */
    public AppRatingFeedbackModule(@NonNull IAppRatingFeedbackNavigation navigation) {
        this.navigation = navigation;
    }

    public IAppRatingFeedbackNavigation navigation() {
        return navigation;
    }

    /**
     * The presenter itself is returned as the action listener, so listener callbacks reach the
     * same presenter object that was passed in.
     */
    public IAppRatingFeedbackActionListener actionListener(@NonNull AppRatingFeedbackPresenter presenter) {
        return presenter;
    }

    public IAppRatingFeedbackUseCase useCase(@NonNull AppRatingFeedbackUseCase useCase) {
        return useCase;
    }
}
