/*
 * Declares the activity-scoped accessors through which the app-rating screen obtains its view and
 * its presenter.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingScreenPresenter;
import com.tortevo.mobile.app_rating.ui.view.AppRatingScreenView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface AppRatingScreenComponent {

    /* Methods */

    AppRatingScreenView view();

    AppRatingScreenPresenter presenter();
}
