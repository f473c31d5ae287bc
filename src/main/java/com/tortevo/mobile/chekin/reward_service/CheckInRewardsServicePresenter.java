/*
 * Runs the check-in flow by subscribing to both use cases, asking for a location, and executing
 * the check-in use case with each location that arrives. A sent check-in records an analytics
 * event. Stopping goes through navigation.finish, which runs when the check-in use case finishes
 * or when getting a location fails. The two subscriber fields are shared state:
 * onReadyForInteractions attaches them and must run first, and onUnavailableForInteractions
 * detaches both.
 */
package com.tortevo.mobile.chekin.reward_service;

import android.location.Location;
import android.support.annotation.NonNull;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.LocationUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseSubscriber;

import timber.log.Timber;

public class CheckInRewardsServicePresenter {
    @NonNull
    private final ExecutableObservableUseCase<Location, Void> checkInRewardUseCase;
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    @NonNull
    private final ICheckInRewardServiceNavigation navigation;
    @NonNull
    private final LocationUseCase locationUseCase;

    public CheckInRewardsServicePresenter(@NonNull ICheckInRewardServiceNavigation navigation,
                                          @NonNull ExecutableObservableUseCase<Location, Void> checkInRewardUseCase,
                                          @NonNull AnalyticsTracker analyticsTracker,
                                          @NonNull LocationUseCase locationUseCase) {
        this.checkInRewardUseCase = checkInRewardUseCase;
        this.analyticsTracker = analyticsTracker;
        this.navigation = navigation;
        this.locationUseCase = locationUseCase;
    }

    public void onReadyForInteractions() {
        checkInRewardUseCase.subscribe(checkInRewardSubscriber, 0);
        locationUseCase.subscribe(locationUseCaseSubscriber, 0);
        // Both subscribers are attached before the location request runs, so its result has a
        // subscriber to reach.
        locationUseCase.execute(null, 0);
    }

    public void onUnavailableForInteractions() {
        checkInRewardSubscriber.unsubscribe();
        locationUseCaseSubscriber.unsubscribe();
    }

    protected final UseCaseSubscriber<Void> checkInRewardSubscriber = new UseCaseSubscriber<Void>() {
        @Override
        public void onStarted() {
        }

        @Override
        public void onData(Void data) {
            // Recorded for each data event the check-in use case delivers.
            analyticsTracker.trackEvent(new AnalyticsEvent("Rewards Extended", "Checkin Sent"));
        }

        @Override
        public void onFinished() {
            super.onFinished();
            // Once the check-in use case reports it has finished, the service is stopped.
            navigation.finish();
        }

        @Override
        public void onError(Throwable e) {
            // An error is only logged here and does not call finish by itself.
            Timber.e("Error during sending check in to BE : " + e.getMessage());
        }
    };

    protected final UseCaseSubscriber<Location> locationUseCaseSubscriber = new UseCaseSubscriber<Location>() {
        @Override
        public void onStarted() {

        }

        @Override
        public void onData(Location data) {
            // Each location delivered starts one check-in execution with that location.
            checkInRewardUseCase.execute(data, 0);
        }

        @Override
        public void onFinished() {
            super.onFinished();
            // Detaches once the location use case finishes, so later location results no longer
            // start check-ins.
            locationUseCaseSubscriber.unsubscribe();
        }

        @Override
        public void onError(Throwable error) {
            // No check-in can be sent without a location, so the flow ends here.
            navigation.finish();
        }
    };
}
