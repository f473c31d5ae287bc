/*
 * Handles the screen for a user who likes the app. rateOnMarket tracks an event, dismisses the
 * view, sends the user to the market through navigation and then runs the shared finish step on
 * the rating statistics. postpone tracks its own event before following the inherited
 * dismiss-and-finish path.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingLikedNavigation;
import com.tortevo.mobile.app_rating.ui.view.IAppRatingLikedView;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.inject.scopes.ActivityScope;

@ActivityScope
public class AppRatingLikedPresenter extends AppRatingPostponablePresenter<IAppRatingLikedView>
        implements IAppRatingLikedActionListener {

    private final @NonNull IAppRatingLikedNavigation navigation;
    private final @NonNull AnalyticsTracker analyticsTracker;

    public AppRatingLikedPresenter(@NonNull IAppRatingLikedNavigation navigation,
                                   @NonNull IAppRatingMutableStatisticsUseCase statisticsUseCase,
                                   @NonNull AnalyticsTracker analyticsTracker) {
        super(statisticsUseCase);
        this.navigation = navigation;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void rateOnMarket() {
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Go Public Impression"));
        // The view is dismissed before navigation, and the statistics are updated only after
        // goToMarket returns.
        view.dismiss();
        navigation.goToMarket();
        handleUserFinishedInteraction();
    }

    @Override
    public void postpone() {
        // The event is recorded before super.postpone dismisses the view and updates the
        // statistics.
        analyticsTracker.trackEvent(new AnalyticsEvent("App Rating", "Postpone Go Public Impression"));
        super.postpone();
    }

}
