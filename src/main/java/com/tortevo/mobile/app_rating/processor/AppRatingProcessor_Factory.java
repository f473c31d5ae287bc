/*
 * Dagger factory that builds a new AppRatingProcessor on every get(), taking the statistics use
 * case from its provider at that moment.
 */
package com.tortevo.mobile.app_rating.processor;

import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingProcessor_Factory
        implements Factory<AppRatingProcessor> {
    private final Provider<IAppRatingMutableStatisticsUseCase> statisticsProvider;

    public AppRatingProcessor_Factory(Provider<IAppRatingMutableStatisticsUseCase> statisticsProvider) {
        assert statisticsProvider != null;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public AppRatingProcessor get() {
        return new AppRatingProcessor(statisticsProvider.get());
    }

    /**
     * create only stores the provider; the use case is not looked up until get() runs.
     */
    public static Factory<AppRatingProcessor> create(Provider<IAppRatingMutableStatisticsUseCase> statisticsProvider) {
        return new AppRatingProcessor_Factory(statisticsProvider);
    }
}
