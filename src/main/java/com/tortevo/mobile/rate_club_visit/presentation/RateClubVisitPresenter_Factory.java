/*
 * Builds RateClubVisitPresenter objects for Dagger. The constructor keeps a MembersInjector and
 * seven Providers. Each get() call fetches a fresh value from every provider, constructs the
 * presenter and runs the members injector on it before returning. Nothing is cached, and create
 * only forwards to the constructor.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.features.RateClubVisitFeature;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitNavigation;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateDialogShownTimeUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUserCheckInUseCase;
import com.tortevo.mobile.rate_club_visit.viewmodel.IntroVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitPresenter_Factory implements Factory<RateClubVisitPresenter> {
  /**
   * Applied to every new presenter in get(), after the constructor has run.
   */
  private final MembersInjector<RateClubVisitPresenter> rateClubVisitPresenterMembersInjector;

  private final Provider<IRateClubVisitNavigation> navigationProvider;

  private final Provider<IRateClubVisitRules> rulesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Yields the Arguments value holding the user uuid and optional titles, which the presenter
   * reads for its intro and its events.
   */
  private final Provider<RateClubVisitPresenter.Arguments> argumentsProvider;

  /**
   * Supplies the use case the presenter calls when its view becomes available for interaction.
   */
  private final Provider<IUpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider;

  /**
   * Supplies the source of the time since the last check-in, which feeds the presenter's display
   * event.
   */
  private final Provider<IUserCheckInUseCase> userCheckInUseCaseProvider;

  private final Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider;

  public RateClubVisitPresenter_Factory(
      MembersInjector<RateClubVisitPresenter> rateClubVisitPresenterMembersInjector,
      Provider<IRateClubVisitNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitPresenter.Arguments> argumentsProvider,
      Provider<IUpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider,
      Provider<IUserCheckInUseCase> userCheckInUseCaseProvider,
      Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider) {
    // Asserts take effect only when assertions are enabled. Without them a null argument is stored
    // silently and fails on the first get().
    assert rateClubVisitPresenterMembersInjector != null;
    this.rateClubVisitPresenterMembersInjector = rateClubVisitPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert updateDialogShownTimeUseCaseProvider != null;
    this.updateDialogShownTimeUseCaseProvider = updateDialogShownTimeUseCaseProvider;
    assert userCheckInUseCaseProvider != null;
    this.userCheckInUseCaseProvider = userCheckInUseCaseProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
  }

  @Override
  public RateClubVisitPresenter get() {
    // Provider values are taken left to right in the presenter constructor's own parameter order,
    // which differs from the field order above. The analytics tracker and arguments come before
    // the two use cases, and the converter comes last.
    return MembersInjectors.injectMembers(
        rateClubVisitPresenterMembersInjector,
        new RateClubVisitPresenter(
            navigationProvider.get(),
            rulesProvider.get(),
            analyticsTrackerProvider.get(),
            argumentsProvider.get(),
            updateDialogShownTimeUseCaseProvider.get(),
            userCheckInUseCaseProvider.get(),
            converterProvider.get()));
  }

  /**
   * Static shortcut with the same parameter order as the constructor.
   */
  public static Factory<RateClubVisitPresenter> create(
      MembersInjector<RateClubVisitPresenter> rateClubVisitPresenterMembersInjector,
      Provider<IRateClubVisitNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitPresenter.Arguments> argumentsProvider,
      Provider<IUpdateDialogShownTimeUseCase> updateDialogShownTimeUseCaseProvider,
      Provider<IUserCheckInUseCase> userCheckInUseCaseProvider,
      Provider<ViewModelConverter<RateClubVisitFeature, IntroVM>> converterProvider) {
    return new RateClubVisitPresenter_Factory(
        rateClubVisitPresenterMembersInjector,
        navigationProvider,
        rulesProvider,
        analyticsTrackerProvider,
        argumentsProvider,
        updateDialogShownTimeUseCaseProvider,
        userCheckInUseCaseProvider,
        converterProvider);
  }
}
