/*
 * Builds AppRatingLikedPresenter instances through Dagger's Factory interface. The factory stores
 * a members injector plus providers for navigation, the statistics use case and the analytics
 * tracker. Each get call builds a presenter from fresh provider values and runs the injector on
 * it. The static create method offers the same construction without calling the constructor
 * directly.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingLikedNavigation;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppRatingLikedPresenter_Factory implements Factory<AppRatingLikedPresenter> {
  /**
   * Runs on each constructed presenter inside get, after the constructor and before the instance
   * is returned.
   */
  private final MembersInjector<AppRatingLikedPresenter> appRatingLikedPresenterMembersInjector;

  private final Provider<IAppRatingLikedNavigation> navigationProvider;

  private final Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AppRatingLikedPresenter_Factory(
      MembersInjector<AppRatingLikedPresenter> appRatingLikedPresenterMembersInjector,
      Provider<IAppRatingLikedNavigation> navigationProvider,
      Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Active only when assertions are enabled. Without them, a null provider is kept and fails
    // later with a NullPointerException inside get.
    assert appRatingLikedPresenterMembersInjector != null;
    this.appRatingLikedPresenterMembersInjector = appRatingLikedPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert statisticsUseCaseProvider != null;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AppRatingLikedPresenter get() {
    // A new presenter is created on every call, and the three providers are queried in constructor
    // order: navigation, statistics use case, analytics tracker.
    return MembersInjectors.injectMembers(
        appRatingLikedPresenterMembersInjector,
        new AppRatingLikedPresenter(
            navigationProvider.get(), statisticsUseCaseProvider.get(), analyticsTrackerProvider.get()));
  }

  /**
   * A static shortcut that returns a new factory holding exactly the given injector and providers.
   */
  public static Factory<AppRatingLikedPresenter> create(
      MembersInjector<AppRatingLikedPresenter> appRatingLikedPresenterMembersInjector,
      Provider<IAppRatingLikedNavigation> navigationProvider,
      Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppRatingLikedPresenter_Factory(
        appRatingLikedPresenterMembersInjector, navigationProvider, statisticsUseCaseProvider, analyticsTrackerProvider);
  }
}
