/*
 * Implements Dagger's Factory for AuthorizationPresenter. It keeps the module plus providers for
 * navigation and the authorization use case. Each get() pulls a value from both providers, passes
 * them to provideAuthorizationPresenter and rejects a null result. create is the static way to
 * build the factory.
 */
package com.tortevo.mobile.core.module;

import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideAuthorizationPresenterFactory implements Factory<AuthorizationPresenter> {
  private final AuthorizationModule module;
  private final Provider<IAuthorizationNavigation> navigationProvider;
  private final Provider<IAuthorizationUseCase> authorizationUseCaseProvider;

  public AuthorizationModule_ProvideAuthorizationPresenterFactory(AuthorizationModule module, Provider<IAuthorizationNavigation> navigationProvider, Provider<IAuthorizationUseCase> authorizationUseCaseProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is.
    assert module != null;
    this.module = module;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert authorizationUseCaseProvider != null;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public AuthorizationPresenter get() {  
    // Queries navigation first, then the use case. If the module returns null, this throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAuthorizationPresenter(navigationProvider.get(), authorizationUseCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationPresenter> create(AuthorizationModule module, Provider<IAuthorizationNavigation> navigationProvider, Provider<IAuthorizationUseCase> authorizationUseCaseProvider) {  
    return new AuthorizationModule_ProvideAuthorizationPresenterFactory(module, navigationProvider, authorizationUseCaseProvider);
  }
}
