/*
 * Binds the ILoginNavigation interface by taking a LoginNavigation from its provider and passing
 * it through LoginModule.provideNavigation on every get(). Consumers asking for the interface thus
 * receive whatever object that module method returns for the concrete navigation.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.navigation.ILoginNavigation;
import com.tortevo.mobile.login.navigation.LoginNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideNavigationFactory implements Factory<ILoginNavigation> {
  private final LoginModule module;

  /**
   * Supplies the concrete LoginNavigation; its get() runs once per call of this factory's get().
   */
  private final Provider<LoginNavigation> loginNavigationProvider;

  public LoginModule_ProvideNavigationFactory(
      LoginModule module, Provider<LoginNavigation> loginNavigationProvider) {
    assert module != null;
    this.module = module;
    assert loginNavigationProvider != null;
    this.loginNavigationProvider = loginNavigationProvider;
  }

  @Override
  public ILoginNavigation get() {
    // Resolves the concrete navigation first, then lets the module map it to the interface; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNavigation(loginNavigationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginNavigation> create(
      LoginModule module, Provider<LoginNavigation> loginNavigationProvider) {
    return new LoginModule_ProvideNavigationFactory(module, loginNavigationProvider);
  }
}
