/*
 * Builds AppRatingFeedbackPresenter instances through Dagger's Factory interface. The constructor
 * keeps a members injector and one provider for each presenter constructor argument. get takes a
 * value from each provider, passes them in constructor order to a new presenter, and runs the
 * members injector on it before returning it. create is a static shortcut that wraps the same
 * inputs in a new factory.
 */
package com.tortevo.mobile.app_rating.ui.presenter;

import com.tortevo.mobile.app_rating.ui.navigation.IAppRatingFeedbackNavigation;
import com.tortevo.mobile.app_rating.ui.usecase.IAppRatingFeedbackUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppRatingFeedbackPresenter_Factory implements Factory<AppRatingFeedbackPresenter> {
  /**
   * Applied to every new presenter after construction, so any member injection is done before get
   * returns the instance.
   */
  private final MembersInjector<AppRatingFeedbackPresenter> appRatingFeedbackPresenterMembersInjector;

  private final Provider<IAppRatingFeedbackNavigation> navigationProvider;

  private final Provider<IAppRatingFeedbackUseCase> feedbackUseCaseProvider;

  private final Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AppRatingFeedbackPresenter_Factory(
      MembersInjector<AppRatingFeedbackPresenter> appRatingFeedbackPresenterMembersInjector,
      Provider<IAppRatingFeedbackNavigation> navigationProvider,
      Provider<IAppRatingFeedbackUseCase> feedbackUseCaseProvider,
      Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored as given and first fails with a NullPointerException when get calls it.
    assert appRatingFeedbackPresenterMembersInjector != null;
    this.appRatingFeedbackPresenterMembersInjector = appRatingFeedbackPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert feedbackUseCaseProvider != null;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
    assert statisticsUseCaseProvider != null;
    this.statisticsUseCaseProvider = statisticsUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AppRatingFeedbackPresenter get() {
    // Nothing is cached here. Each call builds a new presenter and asks all four providers again,
    // in the order navigation, feedback use case, statistics use case, analytics tracker.
    return MembersInjectors.injectMembers(
        appRatingFeedbackPresenterMembersInjector,
        new AppRatingFeedbackPresenter(
            navigationProvider.get(),
            feedbackUseCaseProvider.get(),
            statisticsUseCaseProvider.get(),
            analyticsTrackerProvider.get()));
  }

  /**
   * Behaves like the constructor but returns the result typed as the Factory interface.
   */
  public static Factory<AppRatingFeedbackPresenter> create(
      MembersInjector<AppRatingFeedbackPresenter> appRatingFeedbackPresenterMembersInjector,
      Provider<IAppRatingFeedbackNavigation> navigationProvider,
      Provider<IAppRatingFeedbackUseCase> feedbackUseCaseProvider,
      Provider<IAppRatingMutableStatisticsUseCase> statisticsUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AppRatingFeedbackPresenter_Factory(
        appRatingFeedbackPresenterMembersInjector,
        navigationProvider,
        feedbackUseCaseProvider,
        statisticsUseCaseProvider,
        analyticsTrackerProvider);
  }
}
