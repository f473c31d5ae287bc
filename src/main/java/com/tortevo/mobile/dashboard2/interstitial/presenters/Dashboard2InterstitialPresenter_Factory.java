/*
 * Builds presenters for Dagger. Each get() call pulls a navigation and a use case from their
 * providers and constructs a new presenter. It then runs the members injector over that presenter
 * before returning it. create() is a static shortcut to the constructor. Nothing is cached, so
 * every get() yields a separate presenter instance.
 */
package com.tortevo.mobile.dashboard2.interstitial.presenters;

import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;
import com.tortevo.mobile.dashboard2.interstitial.usecases.IDashboard2InterstitialUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2InterstitialPresenter_Factory implements Factory<Dashboard2InterstitialPresenter> {
  private final MembersInjector<Dashboard2InterstitialPresenter> dashboard2InterstitialPresenterMembersInjector;

  private final Provider<IDashboard2InterstitialNavigation> navigationProvider;

  private final Provider<IDashboard2InterstitialUseCase> useCaseProvider;

  public Dashboard2InterstitialPresenter_Factory(
      MembersInjector<Dashboard2InterstitialPresenter> dashboard2InterstitialPresenterMembersInjector,
      Provider<IDashboard2InterstitialNavigation> navigationProvider,
      Provider<IDashboard2InterstitialUseCase> useCaseProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert dashboard2InterstitialPresenterMembersInjector != null;
    this.dashboard2InterstitialPresenterMembersInjector = dashboard2InterstitialPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public Dashboard2InterstitialPresenter get() {
    // Constructor injection happens first, so the members injector works on a presenter whose
    // final fields are already set; the injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        dashboard2InterstitialPresenterMembersInjector,
        new Dashboard2InterstitialPresenter(navigationProvider.get(), useCaseProvider.get()));
  }

  /**
   * Each call makes a separate factory; providers are passed through unchanged and are only
   * queried later, when get() runs.
   */
  public static Factory<Dashboard2InterstitialPresenter> create(
      MembersInjector<Dashboard2InterstitialPresenter> dashboard2InterstitialPresenterMembersInjector,
      Provider<IDashboard2InterstitialNavigation> navigationProvider,
      Provider<IDashboard2InterstitialUseCase> useCaseProvider) {
    return new Dashboard2InterstitialPresenter_Factory(
        dashboard2InterstitialPresenterMembersInjector, navigationProvider, useCaseProvider);
  }
}
