/*
 * Builds RateClubVisitReasonsPresenter instances for Dagger. It keeps one provider per presenter
 * constructor argument, plus a members injector. Each get() call takes a value from every
 * provider, passes them to the presenter constructor, then runs members injection on the new
 * object before returning it. The static create() only forwards to the constructor. The factory
 * holds nothing but these final references, so any caching or scoping of dependencies comes from
 * the providers it is given.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.rate_club_visit.common.IRateClubVisitRules;
import com.tortevo.mobile.rate_club_visit.model.ClubVisitFeedback;
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitReasonsNavigation;
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitRateTask;
import com.tortevo.mobile.rate_club_visit.viewmodel.ReasonsVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RateClubVisitReasonsPresenter_Factory implements Factory<RateClubVisitReasonsPresenter> {
  /**
   * Run on each new presenter after construction, so any injected fields or methods the presenter
   * declares get filled in. Without this step they would stay unset.
   */
  private final MembersInjector<RateClubVisitReasonsPresenter> rateClubVisitReasonsPresenterMembersInjector;

  private final Provider<IRateClubVisitReasonsNavigation> navigationProvider;

  private final Provider<IRateClubVisitRules> rulesProvider;

  private final Provider<ViewModelConverter<ClubVisitFeedback, ReasonsVM>> converterProvider;

  private final Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
      sendFeedbackUseCaseProvider;

  private final Provider<ClubVisitFeedback> clubVisitFeedbackProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the per-screen Arguments, which the presenter receives as its last constructor
   * parameter.
   */
  private final Provider<RateClubVisitReasonsPresenter.Arguments> argumentsProvider;

  public RateClubVisitReasonsPresenter_Factory(
      MembersInjector<RateClubVisitReasonsPresenter> rateClubVisitReasonsPresenterMembersInjector,
      Provider<IRateClubVisitReasonsNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<ViewModelConverter<ClubVisitFeedback, ReasonsVM>> converterProvider,
      Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
          sendFeedbackUseCaseProvider,
      Provider<ClubVisitFeedback> clubVisitFeedbackProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitReasonsPresenter.Arguments> argumentsProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null is stored
    // here and only fails later, with a NullPointerException, when get() calls it.
    assert rateClubVisitReasonsPresenterMembersInjector != null;
    this.rateClubVisitReasonsPresenterMembersInjector =
        rateClubVisitReasonsPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert rulesProvider != null;
    this.rulesProvider = rulesProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert sendFeedbackUseCaseProvider != null;
    this.sendFeedbackUseCaseProvider = sendFeedbackUseCaseProvider;
    assert clubVisitFeedbackProvider != null;
    this.clubVisitFeedbackProvider = clubVisitFeedbackProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public RateClubVisitReasonsPresenter get() {
    // Provider values are passed in the presenter constructor's order: navigation, rules,
    // converter, use case, feedback, tracker, arguments. Each call builds a new presenter and
    // calls every provider's get() exactly once. Unscoped providers therefore hand each presenter
    // its own dependencies, while scoped ones share theirs.
    return MembersInjectors.injectMembers(
        rateClubVisitReasonsPresenterMembersInjector,
        new RateClubVisitReasonsPresenter(
            navigationProvider.get(),
            rulesProvider.get(),
            converterProvider.get(),
            sendFeedbackUseCaseProvider.get(),
            clubVisitFeedbackProvider.get(),
            analyticsTrackerProvider.get(),
            argumentsProvider.get()));
  }

  /**
   * Static entry point used to wire this factory. It is the same as calling the constructor, but
   * the result is returned as the Factory interface type.
   */
  public static Factory<RateClubVisitReasonsPresenter> create(
      MembersInjector<RateClubVisitReasonsPresenter> rateClubVisitReasonsPresenterMembersInjector,
      Provider<IRateClubVisitReasonsNavigation> navigationProvider,
      Provider<IRateClubVisitRules> rulesProvider,
      Provider<ViewModelConverter<ClubVisitFeedback, ReasonsVM>> converterProvider,
      Provider<ExecutableObservableUseCase<SendClubVisitRateTask.Arguments, Void>>
          sendFeedbackUseCaseProvider,
      Provider<ClubVisitFeedback> clubVisitFeedbackProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RateClubVisitReasonsPresenter.Arguments> argumentsProvider) {
    return new RateClubVisitReasonsPresenter_Factory(
        rateClubVisitReasonsPresenterMembersInjector,
        navigationProvider,
        rulesProvider,
        converterProvider,
        sendFeedbackUseCaseProvider,
        clubVisitFeedbackProvider,
        analyticsTrackerProvider,
        argumentsProvider);
  }
}
