/*
 * Builds RateClubVisitFeedbackPresenter instances for Dagger. The constructor stores one
 * MembersInjector and eight Providers. Each get() call pulls a value from every provider, passes
 * the values to the presenter's constructor in a fixed order, and hands the new object to the
 * members injector before returning it. The static create method only forwards to the constructor.
 * No instance is cached here, so any reuse depends on the providers and the surrounding component.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeedbackNavigation;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;
import com.tortevo.mobile.rate_club_visit.viewmodel.FeedbackVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitFeedbackPresenter_Factory implements Factory<RateClubVisitFeedbackPresenter> {
  /**
   * Runs field and method injection on each presenter after its constructor has finished; get()
   * applies it through MembersInjectors.injectMembers.
   */
  private final MembersInjector<RateClubVisitFeedbackPresenter>
      rateClubVisitFeedbackPresenterMembersInjector;

  private final Provider<IRateClubVisitFeedbackNavigation> navigationProvider;

  private final Provider<IRateClubVisitRules> rulesProvider;

  private final Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider;

  private final Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
      sendFeedbackUseCaseProvider;

  /**
   * Supplies the use case that takes Void and yields ExternalDetails; its value is passed as the
   * presenter's fifth constructor argument.
   */
  private final Provider<ExecutableObservableUseCase<Void, ExternalDetails>>
      clubYelpIdUseCaseProvider;

  /**
   * Supplies the ClubVisitFeedback handed to the presenter; like every provider here it is asked
   * again on each get().
   */
  private final Provider<ClubVisitFeedback> clubVisitFeedbackProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the per-screen Arguments value, which is the last constructor argument.
   */
  private final Provider<RateClubVisitFeedbackPresenter.Arguments> argumentsProvider;

  public RateClubVisitFeedbackPresenter_Factory(
      MembersInjector<RateClubVisitFeedbackPresenter> rateClubVisitFeedbackPresenterMembersInjector,
      Provider<IRateClubVisitFeedbackNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider,
      Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
          sendFeedbackUseCaseProvider,
      Provider<ExecutableObservableUseCase<Void, ExternalDetails>>
          clubYelpIdUseCaseProvider,
      Provider<ClubVisitFeedback> clubVisitFeedbackProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitFeedbackPresenter.Arguments> argumentsProvider) {
    // These asserts run only when Java assertions are enabled. Without them a null provider is
    // stored silently and fails later, when get() calls it.
    assert rateClubVisitFeedbackPresenterMembersInjector != null;
    this.rateClubVisitFeedbackPresenterMembersInjector =
        rateClubVisitFeedbackPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert sendFeedbackUseCaseProvider != null;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    assert clubYelpIdUseCaseProvider != null;
    this.clubYelpIdUseCaseProvider = clubYelpIdUseCaseProvider;
    assert clubVisitFeedbackProvider != null;
    this.clubVisitFeedbackProvider = clubVisitFeedbackProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public RateClubVisitFeedbackPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order listed, and
    // that order must match the presenter constructor's parameter order. A new presenter is built
    // on every call and is injected before it is returned to anyone.
    return MembersInjectors.injectMembers(
        rateClubVisitFeedbackPresenterMembersInjector,
        new RateClubVisitFeedbackPresenter(
            navigationProvider.get(),
            rulesProvider.get(),
            converterProvider.get(),
            sendFeedbackUseCaseProvider.get(),
            clubYelpIdUseCaseProvider.get(),
            clubVisitFeedbackProvider.get(),
            analyticsTrackerProvider.get(),
            argumentsProvider.get()));
  }

  /**
   * Static entry point that does no work beyond calling the constructor, so the same null asserts
   * apply.
   */
  public static Factory<RateClubVisitFeedbackPresenter> create(
      MembersInjector<RateClubVisitFeedbackPresenter>
          rateClubVisitFeedbackPresenterMembersInjector,
      Provider<IRateClubVisitFeedbackNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<ViewModelConverter<ClubVisitFeedback, FeedbackVM>> converterProvider,
      Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
          sendFeedbackUseCaseProvider,
      Provider<ExecutableObservableUseCase<Void, ExternalDetails>>
          clubYelpIdUseCaseProvider,
      Provider<ClubVisitFeedback> clubVisitFeedbackProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitFeedbackPresenter.Arguments> argumentsProvider) {
    return new RateClubVisitFeedbackPresenter_Factory(
        rateClubVisitFeedbackPresenterMembersInjector,
        navigationProvider,
        rulesProvider,
        converterProvider,
        sendFeedbackUseCaseProvider,
        clubYelpIdUseCaseProvider,
        clubVisitFeedbackProvider,
        analyticsTrackerProvider,
        argumentsProvider);
  }
}
