/*
 * Dagger factory for the mutable statistics interface, backed by the same persistent statistics
 * type that the module also binds as the read-only data interface; get() asks the provider, then
 * the module, then checks for null.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.storage.AppRatingPersistentStatisticsUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_AppRatingMutableStatisticsFactory implements Factory<IAppRatingMutableStatisticsUseCase> {
  private final AppRatingModule module;
  private final Provider<AppRatingPersistentStatisticsUseCase> statisticsProvider;

  /**
   * Null arguments are caught here only when assertions are enabled.
   */
  public AppRatingModule_AppRatingMutableStatisticsFactory(AppRatingModule module, Provider<AppRatingPersistentStatisticsUseCase> statisticsProvider) {  
    assert module != null;
    this.module = module;
    assert statisticsProvider != null;
    this.statisticsProvider = statisticsProvider;
  }

  @Override 
  public IAppRatingMutableStatisticsUseCase get() {  
    // Each call asks the provider again; two calls share one statistics object only if the
    // provider returns the same one.
    return Preconditions.checkNotNull(
        module.appRatingMutableStatistics(statisticsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingMutableStatisticsUseCase> create(AppRatingModule module, Provider<AppRatingPersistentStatisticsUseCase> statisticsProvider) {
    return new AppRatingModule_AppRatingMutableStatisticsFactory(module, statisticsProvider);
  }
}
