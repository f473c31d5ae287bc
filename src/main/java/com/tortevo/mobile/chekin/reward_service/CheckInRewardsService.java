/*
 * Android service that gets the device location, sends a club check-in reward for it, and then
 * stops itself. onCreate injects the fields and builds a use case that runs a CheckinRewardTask
 * for each Location. It passes that use case, with the tracker and a LocationUseCase, to a
 * presenter that drives the flow. The presenter calls finish to stop the service, and onDestroy
 * detaches its subscribers.
 */
package com.tortevo.mobile.chekin.reward_service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.LocationUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase;

import javax.inject.Inject;

public class CheckInRewardsService extends Service implements ICheckInRewardServiceNavigation {

    @Inject TasksObservable tasksObservable;
    @Inject AnalyticsTracker analyticsTracker;

    private CheckInRewardsServicePresenter servicePresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come before the use case and presenter are built, because
        // tasksObservable and analyticsTracker are null until this call.
        TortevoApplication.getComponent().inject(this);
        // Each execution receives a Location and wraps it in a new CheckinRewardTask.
        ExecutableObservableUseCase<Location, Void> checkInRewardUseCase =
                new TaskDataObservableUseCase<>(tasksObservable,
                        CheckinRewardTask.class.getSimpleName(),
                        null,
                        (Location param) -> new CheckinRewardTask(param));
        servicePresenter = new CheckInRewardsServicePresenter(this,
                checkInRewardUseCase,
                analyticsTracker,
                new LocationUseCase(this));

        // Called last, so the presenter starts with all of its collaborators in place.
        servicePresenter.onReadyForInteractions();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        servicePresenter.onUnavailableForInteractions();
        servicePresenter = null;
    }

    @Override
    public void finish() {
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
