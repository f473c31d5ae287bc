/*
 * Supplies the liked screen's bindings: the caller-supplied navigation, and the presenter
 * republished as the action listener interface.
 */
package com.tortevo.mobile.app_rating.injection;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingLikedNavigation;
import com.tortevo.mobile.app_rating.ui.presenter.AppRatingLikedPresenter;
import com.tortevo.mobile.app_rating.ui.presenter.IAppRatingLikedActionListener;

public class AppRatingLikedModule {

    @NonNull
    private final IAppRatingLikedNavigation navigation;

    public AppRatingLikedModule(@NonNull IAppRatingLikedNavigation navigation) {
        this.navigation = navigation;
    }

    public IAppRatingLikedNavigation navigation() {
        return navigation;
    }

    /**
     * Returning the presenter itself means listener calls land on that same presenter object.
     */
    public IAppRatingLikedActionListener actionListener(@NonNull AppRatingLikedPresenter presenter) {
        return presenter;
    }
}
