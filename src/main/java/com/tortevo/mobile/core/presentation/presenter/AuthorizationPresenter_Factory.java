/*
 * Builds AuthorizationPresenter instances for Dagger. Each get() constructs a new presenter from
 * the navigation and use-case providers, then passes it through the members injector before
 * returning it. The static create method builds the factory from those three dependencies.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthorizationPresenter_Factory<V extends AuthorizationView>
    implements Factory<AuthorizationPresenter<V>> {
  /**
   * Applied after construction, for members injected into the presenter or its superclasses rather
   * than through the constructor.
   */
  private final MembersInjector<AuthorizationPresenter<V>>
      authorizationPresenterMembersInjector;

  private final Provider<IAuthorizationNavigation> navigationProvider;

  private final Provider<IAuthorizationUseCase> authenticationUseCaseProvider;

  public AuthorizationPresenter_Factory(
      MembersInjector<AuthorizationPresenter<V>> authorizationPresenterMembersInjector,
      Provider<IAuthorizationNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider) {  
    // These null checks only take effect when assertions are enabled.
    assert authorizationPresenterMembersInjector != null;
    this.authorizationPresenterMembersInjector = authorizationPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert authenticationUseCaseProvider != null;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
  }

  @Override
  public AuthorizationPresenter<V> get() {  
    // Every call creates a new presenter. Both providers are also queried each time, so whether
    // the navigation and use case are shared depends on their bindings.
    return MembersInjectors.injectMembers(
        authorizationPresenterMembersInjector,
        new AuthorizationPresenter<V>(
        navigationProvider.get(), authenticationUseCaseProvider.get()));
  }

  public static <V extends AuthorizationView> Factory<AuthorizationPresenter<V>> create(
      MembersInjector<AuthorizationPresenter<V>> authorizationPresenterMembersInjector,
      Provider<IAuthorizationNavigation> navigationProvider,
      Provider<IAuthorizationUseCase> authenticationUseCaseProvider) {  
      return new AuthorizationPresenter_Factory<V>(authorizationPresenterMembersInjector, navigationProvider, authenticationUseCaseProvider);
  }
}
