/*
 * Dagger factory for the statistics verificator interface: get() obtains a concrete verificator
 * from the provider, passes it through the module's binding method, and rejects a null result with
 * NullPointerException.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.processor.AppRatingStatisticsVerificator;
import com.tortevo.mobile.app_rating.processor.IAppRatingStatisticsVerificator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_StatisticsVerificatorFactory implements Factory<IAppRatingStatisticsVerificator> {
  private final AppRatingModule module;
  private final Provider<AppRatingStatisticsVerificator> verificatorProvider;

  /**
   * These asserts take effect only when assertions are enabled.
   */
  public AppRatingModule_StatisticsVerificatorFactory(AppRatingModule module, Provider<AppRatingStatisticsVerificator> verificatorProvider) {  
    assert module != null;
    this.module = module;
    assert verificatorProvider != null;
    this.verificatorProvider = verificatorProvider;
  }

  @Override 
  public IAppRatingStatisticsVerificator get() {  
    // Because the module hands back its argument unchanged, the null check here in effect guards
    // what the provider returned.
    return Preconditions.checkNotNull(
        module.statisticsVerificator(verificatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingStatisticsVerificator> create(AppRatingModule module, Provider<AppRatingStatisticsVerificator> verificatorProvider) {
    return new AppRatingModule_StatisticsVerificatorFactory(module, verificatorProvider);
  }
}
