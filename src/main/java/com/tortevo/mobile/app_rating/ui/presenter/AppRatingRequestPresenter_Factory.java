/*
 * Builds AppRatingRequestPresenter instances through Dagger's Factory interface. The factory keeps
 * a members injector and providers for navigation, the statistics use case and the analytics
 * tracker. Each get call constructs a new presenter from current provider values and passes it
 * through the members injector before returning it. The static create method wraps the same
 * arguments in a new factory.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingRequestNavigation;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppRatingRequestPresenter_Factory implements Factory<AppRatingRequestPresenter> {
  /**
   * Used in get to complete each presenter after its constructor has run.
   */
  private final MembersInjector<AppRatingRequestPresenter> appRatingRequestPresenterMembersInjector;

  private final Provider<IAppRatingRequestNavigation> navigationProvider;

  private final Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AppRatingRequestPresenter_Factory(
      MembersInjector<AppRatingRequestPresenter> appRatingRequestPresenterMembersInjector,
      Provider<IAppRatingRequestNavigation> navigationProvider,
      Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These assertions only fire when the JVM runs with assertions on. Otherwise a null provider
    // is accepted here and throws a NullPointerException later, when get calls it.
    assert appRatingRequestPresenterMembersInjector != null;
    this.appRatingRequestPresenterMembersInjector = appRatingRequestPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert statisticsUseCaseProvider != null;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AppRatingRequestPresenter get() {
    // There is no caching here. Every call yields a distinct presenter and asks navigation,
    // statistics use case and analytics tracker providers again, in that order.
    return MembersInjectors.injectMembers(
        appRatingRequestPresenterMembersInjector,
        new AppRatingRequestPresenter(
            navigationProvider.get(), statisticsUseCaseProvider.get(), analyticsTrackerProvider.get()));
  }

  /**
   * A static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<AppRatingRequestPresenter> create(
      MembersInjector<AppRatingRequestPresenter> appRatingRequestPresenterMembersInjector,
      Provider<IAppRatingRequestNavigation> navigationProvider,
      Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppRatingRequestPresenter_Factory(
        appRatingRequestPresenterMembersInjector,
        navigationProvider,
        statisticsUseCaseProvider,
        analyticsTrackerProvider);
  }
}
