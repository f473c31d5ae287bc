/*
 * Supplies IAuthorizationNavigation by taking a RegistrationNavigation from its provider and
 * returning it through RegisterModule.provideAuthorizationNavigation. The login-side interface is
 * thus served by the registration navigation class.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.register.navigation.RegistrationNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideAuthorizationNavigationFactory implements Factory<IAuthorizationNavigation> {
  private final RegisterModule module;
  private final Provider<RegistrationNavigation> registrationNavigationProvider;

  public RegisterModule_ProvideAuthorizationNavigationFactory(RegisterModule module, Provider<RegistrationNavigation> registrationNavigationProvider) {
    // Asserts run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert registrationNavigationProvider != null;
    this.registrationNavigationProvider = registrationNavigationProvider;
  }

  @Override 
  public IAuthorizationNavigation get() {  
    // Each get() calls the provider anew; a null result throws NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(
        module.provideAuthorizationNavigation(registrationNavigationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<IAuthorizationNavigation> create(RegisterModule module, Provider<RegistrationNavigation> registrationNavigationProvider) {  
    return new RegisterModule_ProvideAuthorizationNavigationFactory(module, registrationNavigationProvider);
  }
}
