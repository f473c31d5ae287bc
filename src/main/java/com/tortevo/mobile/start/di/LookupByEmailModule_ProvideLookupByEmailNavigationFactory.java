/*
 * Dagger factory that returns the navigation object stored in the given LookupByEmailModule.
 */
package com.tortevo.mobile.start.di;

import com.tortevo.mobile.start.navigation.ILookupByEmailNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LookupByEmailModule_ProvideLookupByEmailNavigationFactory implements Factory<ILookupByEmailNavigation> {
  private final LookupByEmailModule module;

  public LookupByEmailModule_ProvideLookupByEmailNavigationFactory(LookupByEmailModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call returns the same instance the module was constructed with. If that instance was
   * null, checkNotNull throws NullPointerException here, on first use, rather than at
   * construction.
   */
  @Override
  public ILookupByEmailNavigation get() {
    return Preconditions.checkNotNull(
        module.provideLookupByEmailNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILookupByEmailNavigation> create(LookupByEmailModule module) {
    return new LookupByEmailModule_ProvideLookupByEmailNavigationFactory(module);
  }
}
