/*
 * Handles the first rating question. likeApp and dislikeApp each track an event, dismiss the view
 * and ask navigation for the liked or the feedback screen, without touching the rating statistics.
 * Only postpone, which tracks its own event and then takes the inherited dismiss-and-finish path,
 * updates the statistics from this screen.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingRequestNavigation;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingRequestView;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class AppRatingRequestPresenter extends AppRatingPostponablePresenter<IAppRatingRequestView>
        implements IAppRatingRequestActionListener {

    private final @NonNull IAppRatingRequestNavigation navigation;
    private final @NonNull AnalyticsTracker analyticsTracker;

    public AppRatingRequestPresenter(@NonNull IAppRatingRequestNavigation navigation,
                                     @NonNull IAppRatingMutableStatisticsUseCase statisticsUseCase,
                                     @NonNull AnalyticsTracker analyticsTracker) {
        super(statisticsUseCase);
        this.navigation = navigation;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void likeApp() {
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Like Impression"));
        // Dismissing comes before navigating, so this dialog is closed before the next screen is
        // requested.
        view.dismiss();
        navigation.goToLikedScreen();
    }

    @Override
    public void dislikeApp() {
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Dislike Impression"));
        // Same order as likeApp, and likewise no statistics update here.
        view.dismiss();
        navigation.goToFeedbackScreen();
    }

    @Override
    public void postpone() {
        // Recorded before super.postpone dismisses the view and calls postpone then clear on the
        // statistics.
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Postpone Request Impression"));
        super.postpone();
    }
}
