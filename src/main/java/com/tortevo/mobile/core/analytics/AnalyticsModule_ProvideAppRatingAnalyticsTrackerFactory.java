/*
 * Supplies the app-rating AnalyticsTracker by passing a multi-service tracker, an
 * AppRatingAnalyticsTracker and the app-rating feature use case to
 * AnalyticsModule.provideAppRatingAnalyticsTracker. The module and three providers are fixed at
 * construction. Each get() resolves all three providers and calls the module again.
 * Preconditions.checkNotNull rejects a null result.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.app_rating.tracker.AppRatingAnalyticsTracker;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider;

  private final Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider;

  private final Provider<IAppRatingFeatureUseCase> useCaseProvider;

  public AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider,
      Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider) {
    // Null checks happen only when assertions are enabled. A null provider otherwise surfaces as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert multiServiceAnalyticsTrackerProvider != null;
    this.multiServiceAnalyticsTrackerProvider = multiServiceAnalyticsTrackerProvider;
    assert appRatingTrackerProvider != null;
    this.appRatingTrackerProvider = appRatingTrackerProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // The multi-service tracker is resolved first, then the app-rating tracker, then the use case.
    return Preconditions.checkNotNull(
            module.provideAppRatingAnalyticsTracker(multiServiceAnalyticsTrackerProvider.get(), appRatingTrackerProvider.get(), useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsTracker> create(
      AnalyticsModule module,
      Provider<AnalyticsTracker> multiServiceAnalyticsTrackerProvider,
      Provider<AppRatingAnalyticsTracker> appRatingTrackerProvider,
      Provider<IAppRatingFeatureUseCase> useCaseProvider) {
    return new AnalyticsModule_ProvideAppRatingAnalyticsTrackerFactory(module, multiServiceAnalyticsTrackerProvider, appRatingTrackerProvider, useCaseProvider);
  }
}
