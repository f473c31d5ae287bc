/*
 * Application-level bindings for app rating: each method takes a concrete, injected object and
 * returns it unchanged under its interface type, so callers depend only on the interfaces. The
 * persistent statistics class backs both the read-only data interface and the mutable statistics
 * interface. Every binding is marked application-scoped.
 */
package com.tortevo.mobile.app_rating.injection;

import android.support.annotation.NonNull;

import com.tortevo.mobile.app_rating.formatter.AppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.processor.AppRatingProcessor;
import com.tortevo.mobile.app_rating.processor.AppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.processor.IAppRatingProcessor;
import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.storage.AppRatingPersistentStatisticsUseCase;
import com.tortevo.mobile.app_rating.usecases.AppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

public class AppRatingModule {

    @ApplicationScope
    @NonNull
    public IAppRatingStatisticsDataUseCase appRatingStatistics(@NonNull AppRatingPersistentStatisticsUseCase statistics) {
        return statistics;
    }

    /**
     * Takes the same concrete type as appRatingStatistics, so writes through the mutable interface
     * and reads through the data interface reach one object only if the same instance is passed to
     * both methods.
     */
    @ApplicationScope
    @NonNull
    public IAppRatingMutableStatisticsUseCase appRatingMutableStatistics(@NonNull AppRatingPersistentStatisticsUseCase statistics) {
        return statistics;
    }

    @ApplicationScope
    @NonNull
    public IAppRatingFeatureUseCase appRatingFeatureUseCase(@NonNull AppRatingFeatureUseCase useCase) {
        return useCase;
    }

    @ApplicationScope
    @NonNull
    public IAppRatingProcessor appRatingProcessor(@NonNull AppRatingProcessor processor) {
        return processor;
    }

    /**
     * Exposes the pipe-joining events formatter under its interface.
     */
    @ApplicationScope
    @NonNull
    public IAppRatingEventsFormatter eventsFormatter(@NonNull AppRatingEventsFormatter formatter) {
        return formatter;
    }

    @ApplicationScope
    @NonNull
    public IAppRatingStatisticsVerificator statisticsVerificator(@NonNull AppRatingStatisticsVerificator verificator) {
        return verificator;
    }
}
