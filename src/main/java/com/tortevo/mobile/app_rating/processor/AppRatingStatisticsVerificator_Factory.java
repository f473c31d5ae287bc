/*
 * Dagger factory for AppRatingStatisticsVerificator. It holds providers for the formatter,
 * Resources and the statistics use case, and resolves all three each time get() builds a new
 * verificator.
 */
package com.tortevo.mobile.app_rating.processor;

import android.content.res.Resources;

import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingStatisticsVerificator_Factory implements Factory<AppRatingStatisticsVerificator> {
    private final Provider<IAppRatingEventsFormatter> formatterProvider;
    private final Provider<Resources> resProvider;
    private final Provider<IAppRatingStatisticsDataUseCase> statisticsProvider;

    public AppRatingStatisticsVerificator_Factory(
            Provider<IAppRatingEventsFormatter> formatterProvider, Provider<Resources> resProvider, Provider<IAppRatingStatisticsDataUseCase> statisticsProvider) {
        // Java assert statements are checked only when assertions are enabled; otherwise a null
        // provider passes here and fails with a NullPointerException inside get().
        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
        assert resProvider != null;
        this.resProvider = resProvider;
        assert statisticsProvider != null;
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public AppRatingStatisticsVerificator get() {
        return new AppRatingStatisticsVerificator(formatterProvider.get(), resProvider.get(), statisticsProvider.get());
    }

    /**
     * Static create wraps the three providers without resolving any of them.
     */
    public static Factory<AppRatingStatisticsVerificator> create(
            Provider<IAppRatingEventsFormatter> formatterProvider, Provider<Resources> resProvider, Provider<IAppRatingStatisticsDataUseCase> statisticsProvider) {
        return new AppRatingStatisticsVerificator_Factory(formatterProvider, resProvider, statisticsProvider);
    }
}
