/*
 * Hands out the navigation held by a LockedFeaturesModule, throwing NullPointerException with the
 * given message if the module returns null.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.guest_mode.ui.navigation.ILockedFeaturesNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockedFeaturesModule_ProvideLockedFeaturesNavigationFactory implements Factory<ILockedFeaturesNavigation> {
  private final LockedFeaturesModule module;

  public LockedFeaturesModule_ProvideLockedFeaturesNavigationFactory(LockedFeaturesModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ILockedFeaturesNavigation get() {  
    // Every call returns the same object the module was constructed with.
    return Preconditions.checkNotNull(
        module.provideLockedFeaturesNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILockedFeaturesNavigation> create(LockedFeaturesModule module) {  
    return new LockedFeaturesModule_ProvideLockedFeaturesNavigationFactory(module);
  }
}
