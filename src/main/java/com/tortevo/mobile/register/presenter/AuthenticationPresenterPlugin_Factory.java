/*
 * Builds AuthenticationPresenterPlugin instances for Dagger. It stores one provider per
 * constructor argument, and on each get() it asks each provider for a value and constructs a new
 * plugin. Unlike the presenter factory there is no members-injection step, so the constructor
 * alone sets the plugin's state.
 */
package com.tortevo.mobile.register.presenter;

import com.tortevo.mobile.core.usecases.IAppTourUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationPresenterPlugin_Factory implements Factory<AuthenticationPresenterPlugin> {

  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<IAppTourUseCase> appTourUseCaseProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<IAuthorizationNavigation> authorizationNavigationProvider;

  public AuthenticationPresenterPlugin_Factory(
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAppTourUseCase> appTourUseCaseProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<IAuthorizationNavigation> authorizationNavigationProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    assert appTourUseCaseProvider != null;
    this.appTourUseCaseProvider = appTourUseCaseProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert authorizationNavigationProvider != null;
    this.authorizationNavigationProvider = authorizationNavigationProvider;
  }

  @Override
  public AuthenticationPresenterPlugin get() {
    // A new plugin is returned on every call, even when the providers hand back shared
    // dependencies.
    return new AuthenticationPresenterPlugin(
        authorizationUseCaseProvider.get(),
        appTourUseCaseProvider.get(),
        featuresUseCaseProvider.get(),
        authorizationNavigationProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AuthenticationPresenterPlugin> create(
      Provider<IAuthorizationUseCase> authorizationUseCaseProvider,
      Provider<IAppTourUseCase> appTourUseCaseProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<IAuthorizationNavigation> authorizationNavigationProvider) {
    return new AuthenticationPresenterPlugin_Factory(
        authorizationUseCaseProvider,
        appTourUseCaseProvider,
        featuresUseCaseProvider,
        authorizationNavigationProvider);
  }
}
