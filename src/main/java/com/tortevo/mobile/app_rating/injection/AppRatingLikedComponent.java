/*
 * Activity-scoped interface exposing the liked screen's presenter and view from one place.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingLikedPresenter;
import com.tortevo.mobile.app_rating.ui.view.AppRatingLikedView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface AppRatingLikedComponent {
    AppRatingLikedPresenter presenter();
    AppRatingLikedView view();
}
