/*
 * Activity-scoped interface exposing the feedback screen's presenter and view, so a caller obtains
 * both from one place.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.ui.presenter.AppRatingFeedbackPresenter;
import com.tortevo.mobile.app_rating.ui.view.AppRatingFeedbackView;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public interface AppRatingFeedbackComponent {
    AppRatingFeedbackPresenter presenter();
    AppRatingFeedbackView view();
}
