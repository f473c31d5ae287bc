/*
 * Dashboard use case that loads DashboardData through the loader machinery of
 * LoadDataObservableUseCase and also handles sign-out. The superclass receives the loader manager,
 * the task executor, the simple class name, a new DynamicFeaturesTask and null. When the loader
 * manager asks for a loader, onCreateLoader takes one from the injected provider.
 */
package com.tortevo.mobile.dashboard.usecases;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.task.event.NotAuthenticatedEvent;
import com.tortevo.mobile.core.usecases.observable.LoadDataObservableUseCase;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dynamic_features.task.DynamicFeaturesTask;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Provider;

public class DashboardUseCase extends LoadDataObservableUseCase<DashboardData> implements IDashboardUseCase<DashboardData> {

    @NonNull
    protected final Context context;

    @NonNull
    final TortevoStatsTracker tortevoStatsTracker;
    @NonNull
    final IAuthorizationUseCase authorizationUseCase;
    @NonNull
    final EventBusManager eventBusManager;
    /**
     * Kept as a provider so a loader is obtained only when onCreateLoader is called, not when the
     * use case is constructed.
     */
    @NonNull
    final Provider<DashboardFeatureLoader> featureLoaderProvider;

    public DashboardUseCase(@NonNull Context context,
                            @NonNull LoaderManager loaderManager,
                            @NonNull TasksObservable tasksExecutor,
                            @NonNull TortevoStatsTracker tortevoStatsTracker,
                            @NonNull IAuthorizationUseCase authorizationUseCase,
                            @NonNull EventBusManager eventBusManager,
                            @NonNull Provider<DashboardFeatureLoader> featureLoaderProvider) {
        super(loaderManager, tasksExecutor, DashboardUseCase.class.getSimpleName(),
                new DynamicFeaturesTask(), null);

        this.context = context;
        this.tortevoStatsTracker = tortevoStatsTracker;
        this.authorizationUseCase = authorizationUseCase;
        this.eventBusManager = eventBusManager;
        this.featureLoaderProvider = featureLoaderProvider;
    }

    @Override
    public void signOut() {
        // Stats are sent before the session is marked unauthenticated, and the
        // NotAuthenticatedEvent is posted last, so its subscribers already see the cleared
        // authorization state.
        tortevoStatsTracker.sendStatsNowAndInvalidateTick();
        authorizationUseCase.setNotAuthenticated();
        eventBusManager.postEvent(new NotAuthenticatedEvent(true));
    }

    @Override
    public Loader<DashboardData> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored; each call returns whatever the provider gives, which with a
        // factory-backed provider is a new loader.
        return featureLoaderProvider.get();
    }
}
