/*
 * Supplies the navigation interface by pulling both concrete navigation objects from their
 * providers and letting the module choose one by the forgot type. Both provider get calls run
 * before the choice, so each get obtains both objects although only one is returned.
 */
package com.tortevo.mobile.forgot_pass;

import com.tortevo.mobile.forgot_pass.navigation.ForgotPassNavigation;
import com.tortevo.mobile.forgot_pass.navigation.ForgotXidNavigation;
import com.tortevo.mobile.forgot_pass.navigation.IForgotPassNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPassModule_ProvideForgotPassNavigationFactory implements Factory<IForgotPassNavigation> {
  private final ForgotPassModule module;

  private final Provider<ForgotPassNavigation> forgotPassNavigationProvider;

  private final Provider<ForgotXidNavigation> forgotXidNavigationProvider;

  public ForgotPassModule_ProvideForgotPassNavigationFactory(
      ForgotPassModule module,
      Provider<ForgotPassNavigation> forgotPassNavigationProvider,
      Provider<ForgotXidNavigation> forgotXidNavigationProvider) {
    // Skipped unless assertions are enabled, so a null module or provider is not caught here.
    assert module != null;
    this.module = module;
    assert forgotPassNavigationProvider != null;
    this.forgotPassNavigationProvider = forgotPassNavigationProvider;
    assert forgotXidNavigationProvider != null;
    this.forgotXidNavigationProvider = forgotXidNavigationProvider;
  }

  @Override
  public IForgotPassNavigation get() {
    // Passes the password navigation first and the XID one second, matching the module's parameter
    // order; a null choice throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideForgotPassNavigation(
            forgotPassNavigationProvider.get(), forgotXidNavigationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only wraps the module and the two providers, with no checks beyond the
   * constructor asserts.
   */
  public static Factory<IForgotPassNavigation> create(
      ForgotPassModule module,
      Provider<ForgotPassNavigation> forgotPassNavigationProvider,
      Provider<ForgotXidNavigation> forgotXidNavigationProvider) {
    return new ForgotPassModule_ProvideForgotPassNavigationFactory(
        module, forgotPassNavigationProvider, forgotXidNavigationProvider);
  }
}
