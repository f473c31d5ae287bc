/*
 * Supplies an AnalyticsTracker by handing four dependencies to
 * AnalyticsModule.provideAnalyticsTracker: two AnalyticsTracker instances and two app-rating use
 * cases. The constructor stores the module and the four providers. Each get() call then asks every
 * provider for a value and passes the results to the module method. Preconditions.checkNotNull
 * turns a null result from the module into an exception instead of returning it to the caller.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> standardAnalyticsProvider;

  private final Provider<AnalyticsTracker> appRatingAnalyticsProvider;

  private final Provider<IAppRatingFeatureUseCase> useCaseProvider;

  private final Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider;

  public AnalyticsModule_ProvideAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<AnalyticsTracker> standardAnalyticsProvider,
      Provider<AnalyticsTracker> appRatingAnalyticsProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails later, inside get().
    assert module != null;
    this.module = module;
    assert standardAnalyticsProvider != null;
    this.standardAnalyticsProvider = standardAnalyticsProvider;
    assert appRatingAnalyticsProvider != null;
    this.appRatingAnalyticsProvider = appRatingAnalyticsProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert dataUseCaseProvider != null;
    this.dataUseCaseProvider = dataUseCaseProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Providers are queried in parameter order: standard tracker, app-rating tracker, feature use
    // case, statistics use case. Nothing is cached here, so every get() runs the module method
    // again.
    return Preconditions.checkNotNull(
          module.provideAnalyticsTracker(standardAnalyticsProvider.get(), appRatingAnalyticsProvider.get(), useCaseProvider.get(), dataUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the result typed as Factory.
   */
  public static Factory<AnalyticsTracker> create(
      AnalyticsModule module,
      Provider<AnalyticsTracker> standardAnalyticsProvider,
      Provider<AnalyticsTracker> appRatingAnalyticsProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider,
      Provider<IAppRatingStatisticsDataUseCase> dataUseCaseProvider) {
    return new AnalyticsModule_ProvideAnalyticsTrackerFactory(module, standardAnalyticsProvider, appRatingAnalyticsProvider, useCaseProvider, dataUseCaseProvider);
  }
}
