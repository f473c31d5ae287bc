/*
 * Returns the DealsItemNavigation the module received in its constructor, so every get() yields
 * that same object, and a null navigation makes get() throw NullPointerException.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.navigation.DealsItemNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClaimedDealsListModule_ProvideDealsItemNavigationFactory implements Factory<DealsItemNavigation> {
  private final ClaimedDealsListModule module;

  public ClaimedDealsListModule_ProvideDealsItemNavigationFactory(ClaimedDealsListModule module) {  
    // Only checked when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override 
  public DealsItemNavigation get() {  
    return Preconditions.checkNotNull(module.provideDealsItemNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealsItemNavigation> create(ClaimedDealsListModule module) {  
    return new ClaimedDealsListModule_ProvideDealsItemNavigationFactory(module);
  }
}
