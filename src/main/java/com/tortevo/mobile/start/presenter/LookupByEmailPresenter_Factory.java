/*
 * Dagger factory that creates a LookupByEmailPresenter. It pulls the tracker, validators, use case
 * and navigation from their providers in constructor order, builds the presenter, then runs the
 * members injector on it before returning it.
 */
package com.tortevo.mobile.start.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.start.navigation.ILookupByEmailNavigation;
import com.tortevo.mobile.start.usecase.ILookupByEmailUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LookupByEmailPresenter_Factory implements Factory<LookupByEmailPresenter> {
  /**
   * Applied to each new presenter after its constructor runs, so injected members are set before
   * the presenter is returned.
   */
  private final MembersInjector<LookupByEmailPresenter> lookupByEmailPresenterMembersInjector;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<LookupByEmailValidators> validatorsProvider;
  private final Provider<ILookupByEmailUseCase> lookupByEmailUseCaseProvider;
  private final Provider<ILookupByEmailNavigation> navigationProvider;

  public LookupByEmailPresenter_Factory(
      MembersInjector<LookupByEmailPresenter> lookupByEmailPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LookupByEmailValidators> validatorsProvider,
      Provider<ILookupByEmailUseCase> lookupByEmailUseCaseProvider,
      Provider<ILookupByEmailNavigation> navigationProvider) {
    // Assertions run only when enabled, so these null checks fire only in builds that turn them
    // on.
    assert lookupByEmailPresenterMembersInjector != null;
    this.lookupByEmailPresenterMembersInjector = lookupByEmailPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert validatorsProvider != null;
    this.validatorsProvider = validatorsProvider;
    assert lookupByEmailUseCaseProvider != null;
    this.lookupByEmailUseCaseProvider = lookupByEmailUseCaseProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Builds a new presenter on every call. Each provider is queried once per call, so whether
   * dependencies are shared between presenters depends on those providers.
   */
  @Override
  public LookupByEmailPresenter get() {
    return MembersInjectors.injectMembers(
        lookupByEmailPresenterMembersInjector,
        new LookupByEmailPresenter(
            analyticsTrackerProvider.get(),
            validatorsProvider.get(),
            lookupByEmailUseCaseProvider.get(),
            navigationProvider.get()));
  }

  /**
   * Static entry point that wraps the five arguments in a new factory, with no checks beyond the
   * constructor's assertions.
   */
  public static Factory<LookupByEmailPresenter> create(
      MembersInjector<LookupByEmailPresenter> lookupByEmailPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<LookupByEmailValidators> validatorsProvider,
      Provider<ILookupByEmailUseCase> lookupByEmailUseCaseProvider,
      Provider<ILookupByEmailNavigation> navigationProvider) {
    return new LookupByEmailPresenter_Factory(
        lookupByEmailPresenterMembersInjector,
        analyticsTrackerProvider,
        validatorsProvider,
        lookupByEmailUseCaseProvider,
        navigationProvider);
  }
}
