/*
 * Dagger factory that creates a LockedFeaturesPresenter from four providers and then runs a
 * members injector over the new instance. get() asks for the analytics tracker, navigation,
 * relogin use case and app-info use case in constructor order. It then calls the constructor and
 * hands the result to MembersInjectors.injectMembers, which returns that same presenter after
 * injection. Each call to get() builds a new presenter.
 */
package com.tortevo.mobile.guest_mode.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.usecases.IAppInfoUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LockedFeaturesPresenter_Factory implements Factory<LockedFeaturesPresenter> {
  private final MembersInjector<LockedFeaturesPresenter> lockedFeaturesPresenterMembersInjector;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ILockedFeaturesNavigation> navigationProvider;

  private final Provider<ExecutableObservableUseCase<Void, UserCredentials>> reloginUseCaseProvider;

  private final Provider<IAppInfoUseCase> appInfoUseCaseProvider;

  public LockedFeaturesPresenter_Factory(
      MembersInjector<LockedFeaturesPresenter> lockedFeaturesPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILockedFeaturesNavigation> navigationProvider,
      Provider<ExecutableObservableUseCase<Void, UserCredentials>> reloginUseCaseProvider,
      Provider<IAppInfoUseCase> appInfoUseCaseProvider) {
    // These null checks only take effect with JVM assertions enabled.
    assert lockedFeaturesPresenterMembersInjector != null;
    this.lockedFeaturesPresenterMembersInjector = lockedFeaturesPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert reloginUseCaseProvider != null;
    this.reloginUseCaseProvider = reloginUseCaseProvider;
    assert appInfoUseCaseProvider != null;
    this.appInfoUseCaseProvider = appInfoUseCaseProvider;
  }

  @Override
  public LockedFeaturesPresenter get() {
    // The presenter must be constructed before member injection, because the injector works on an
    // existing instance.
    return MembersInjectors.injectMembers(
        lockedFeaturesPresenterMembersInjector,
        new LockedFeaturesPresenter(
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            reloginUseCaseProvider.get(),
            appInfoUseCaseProvider.get()));
  }

  /**
   * Static creator that mirrors the constructor argument for argument.
   */
  public static Factory<LockedFeaturesPresenter> create(
      MembersInjector<LockedFeaturesPresenter> lockedFeaturesPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ILockedFeaturesNavigation> navigationProvider,
      Provider<ExecutableObservableUseCase<Void, UserCredentials>> reloginUseCaseProvider,
      Provider<IAppInfoUseCase> appInfoUseCaseProvider) {
    return new LockedFeaturesPresenter_Factory(
        lockedFeaturesPresenterMembersInjector,
        analyticsTrackerProvider,
        navigationProvider,
        reloginUseCaseProvider,
        appInfoUseCaseProvider);
  }
}
