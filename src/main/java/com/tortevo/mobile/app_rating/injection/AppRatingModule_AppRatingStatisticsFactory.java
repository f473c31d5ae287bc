/*
 * Dagger factory for the read-only statistics data interface, fed by the same persistent
 * statistics type as the mutable statistics factory. Each get() asks the provider, passes the
 * result through the module, and checks that it is not null.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.storage.AppRatingPersistentStatisticsUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_AppRatingStatisticsFactory implements Factory<IAppRatingStatisticsDataUseCase> {
  private final AppRatingModule module;
  private final Provider<AppRatingPersistentStatisticsUseCase> statisticsProvider;

  public AppRatingModule_AppRatingStatisticsFactory(AppRatingModule module, Provider<AppRatingPersistentStatisticsUseCase> statisticsProvider) {  
    assert module != null;
    this.module = module;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
  }

  @Override 
  public IAppRatingStatisticsDataUseCase get() {  
    // No instance is kept here, so reads and writes reach one statistics object only when the
    // provider yields the same one.
    return Preconditions.checkNotNull(
        module.appRatingStatistics(statisticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingStatisticsDataUseCase> create(AppRatingModule module, Provider<AppRatingPersistentStatisticsUseCase> statisticsProvider) {
    return new AppRatingModule_AppRatingStatisticsFactory(module, statisticsProvider);
  }
}
