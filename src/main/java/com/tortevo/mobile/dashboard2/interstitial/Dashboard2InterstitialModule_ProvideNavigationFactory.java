/*
 * Dagger factory that exposes the module's navigation object and throws if it is null; since the
 * module returns one stored field, every get yields the same instance.
 */
package com.tortevo.mobile.dashboard2.interstitial;

import com.tortevo.mobile.dashboard2.interstitial.navigation.IDashboard2InterstitialNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Dashboard2InterstitialModule_ProvideNavigationFactory implements Factory<IDashboard2InterstitialNavigation> {
  private final Dashboard2InterstitialModule module;

  public Dashboard2InterstitialModule_ProvideNavigationFactory(Dashboard2InterstitialModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IDashboard2InterstitialNavigation get() {  
    // A null passed to the module constructor is not checked there, so it would first surface as
    // this exception.
    return Preconditions.checkNotNull(
        module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboard2InterstitialNavigation> create(Dashboard2InterstitialModule module) {  
    return new Dashboard2InterstitialModule_ProvideNavigationFactory(module);
  }
}
