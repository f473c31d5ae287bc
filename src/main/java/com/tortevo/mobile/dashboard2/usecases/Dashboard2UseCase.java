/*
 * Decides whether the second dashboard should show an interstitial by reading two injected Boolean
 * preferences, on top of the behaviour inherited from DashboardUseCase. The constructor passes its
 * first seven dependencies unchanged to the superclass and keeps only the two preferences.
 * shouldShowInterstitial reads both preferences on every call, so a change to either one takes
 * effect on the next call.
 */
package com.tortevo.mobile.dashboard2.usecases;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.preference.IPreference;
import com.tortevo.mobile.core.stats.TortevoStatsTracker;
import com.tortevo.mobile.core.task.EventBusManager;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.usecases.DashboardFeatureLoader;
import com.tortevo.mobile.dashboard.usecases.DashboardUseCase;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import javax.inject.Named;
import javax.inject.Provider;

public class Dashboard2UseCase extends DashboardUseCase implements IDashboard2UseCase<DashboardData> {

    /**
     * Bound by the name dashboard1Shown; this class only reads it and never writes it.
     */
    @NonNull
    private final IPreference<Boolean> dashboard1ShownPreference;

    @NonNull
    private final IPreference<Boolean> dashboard2InterstitialCanBeShownPreference;

    public Dashboard2UseCase(@NonNull Context context,
                             @NonNull LoaderManager loaderManager,
                             @NonNull TasksObservable tasksExecutor,
                             @NonNull TortevoStatsTracker tortevoStatsTracker,
                             @NonNull IAuthorizationUseCase authorizationUseCase,
                             @NonNull EventBusManager eventBusManager,
                             @NonNull Provider<DashboardFeatureLoader> featureLoaderProvider,
                             @NonNull @Named("dashboard1Shown") IPreference<Boolean> dashboard1ShownPreference,
                             @NonNull @Named("dashboard2InterstitialCanBeShown") IPreference<Boolean> dashboard2InterstitialCanBeShownPreference) {
        super(context, loaderManager, tasksExecutor, tortevoStatsTracker, authorizationUseCase, eventBusManager, featureLoaderProvider);
        this.dashboard1ShownPreference = dashboard1ShownPreference;
        this.dashboard2InterstitialCanBeShownPreference = dashboard2InterstitialCanBeShownPreference;
    }

    /**
     * Returns true only when the dashboard1Shown preference holds false and the interstitial
     * preference holds true, and a null from either counts as false. For example, false and true
     * gives true, false and false gives false, and null and true gives false.
     */
    @Override
    public boolean shouldShowInterstitial() {
        Boolean isFirstDashboard1Open = dashboard1ShownPreference.get();
        Boolean canShowInterstitial = dashboard2InterstitialCanBeShownPreference.get();

        return isFirstDashboard1Open != null && !isFirstDashboard1Open
                && canShowInterstitial != null && canShowInterstitial;
    }
}
