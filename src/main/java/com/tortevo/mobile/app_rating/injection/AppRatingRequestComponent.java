/*
 * Activity-scoped interface exposing the rating request screen's presenter and view from one
 * place.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingRequestPresenter;
import com.tortevo.mobile.app_rating.ui.view.AppRatingRequestView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface AppRatingRequestComponent {
    AppRatingRequestPresenter presenter();
    AppRatingRequestView view();
}
