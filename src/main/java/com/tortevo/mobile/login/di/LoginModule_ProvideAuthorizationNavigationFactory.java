/*
 * Factory for LoginModule's IAuthorizationNavigation binding. Each get takes a LoginNavigation
 * from its provider and returns it as IAuthorizationNavigation through
 * provideAuthorizationNavigation. It touches no other module method, so the ILoginNavigation
 * binding is resolved separately even though it is backed by the same class.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAuthorizationNavigationFactory
    implements Factory<IAuthorizationNavigation> {
  private final LoginModule module;

  private final Provider<LoginNavigation> loginNavigationProvider;

  public LoginModule_ProvideAuthorizationNavigationFactory(
      LoginModule module, Provider<LoginNavigation> loginNavigationProvider) {
    assert module != null;
    this.module = module;
    assert loginNavigationProvider != null;
    this.loginNavigationProvider = loginNavigationProvider;
  }

  @Override
  public IAuthorizationNavigation get() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideAuthorizationNavigation(loginNavigationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAuthorizationNavigation> create(
      LoginModule module, Provider<LoginNavigation> loginNavigationProvider) {
    return new LoginModule_ProvideAuthorizationNavigationFactory(
        module, loginNavigationProvider);
  }
}
