/*
 * Hands out the navigation object the DealsListModule was constructed with; no provider is needed
 * because the module already holds it.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.deals.navigation.DealsItemNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsListModule_ProvideDealsItemNavigationFactory implements Factory<DealsItemNavigation> {
  private final DealsListModule module;

  public DealsListModule_ProvideDealsItemNavigationFactory(DealsListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DealsItemNavigation get() {  
    // Throws a NullPointerException with this message if the module was built with null
    // navigation.
    return Preconditions.checkNotNull(
        module.provideDealsItemNavigation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealsItemNavigation> create(DealsListModule module) {  
    return new DealsListModule_ProvideDealsItemNavigationFactory(module);
  }
}
