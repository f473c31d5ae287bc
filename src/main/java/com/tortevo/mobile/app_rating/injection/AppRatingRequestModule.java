/*
 * Supplies the rating request screen's bindings: the navigation given by the caller, and the
 * presenter republished as the request action listener.
 */
package com.tortevo.mobile.app_rating.injection;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingRequestNavigation;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingRequestPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingRequestActionListener;

public class AppRatingRequestModule {

    @NonNull
    private final IAppRatingRequestNavigation navigation;

    public AppRatingRequestModule(@NonNull IAppRatingRequestNavigation navigation) {
        this.navigation = navigation;
    }

    public IAppRatingRequestNavigation navigation() {
        return navigation;
    }

    /**
     * The listener is the presenter object itself, so listener callbacks land directly on the
     * presenter.
     */
    public IAppRatingRequestActionListener actionListener(@NonNull AppRatingRequestPresenter presenter) {
        return presenter;
    }
}
