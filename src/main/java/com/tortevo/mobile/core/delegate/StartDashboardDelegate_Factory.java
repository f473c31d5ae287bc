/*
 * A dagger Factory that builds a new StartDashboardDelegate on every get() call, taking each of
 * the three dependencies from its Provider at that moment. The providers are stored at
 * construction, and create() is a static shortcut to the constructor.
 */
package com.tortevo.mobile.core.delegate;

import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartDashboardDelegate_Factory implements Factory<StartDashboardDelegate> {
  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<IAuthorizationNavigation> authNavigationProvider;

  public StartDashboardDelegate_Factory(
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<IAuthorizationNavigation> authNavigationProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider is
    // stored and surfaces as a NullPointerException inside get().
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert authNavigationProvider != null;
    this.authNavigationProvider = authNavigationProvider;
  }

  @Override
  public StartDashboardDelegate get() {
    // Providers are asked in constructor argument order. No instance is cached here, so two get()
    // calls yield two separate delegates.
    return new StartDashboardDelegate(
        authorizationUseCaseProvider.get(),
        featuresUseCaseProvider.get(),
        authNavigationProvider.get());
  }

  public static Factory<StartDashboardDelegate> create(
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<IAuthorizationNavigation> authNavigationProvider) {
    return new StartDashboardDelegate_Factory(
        authorizationUseCaseProvider, featuresUseCaseProvider, authNavigationProvider);
  }
}
