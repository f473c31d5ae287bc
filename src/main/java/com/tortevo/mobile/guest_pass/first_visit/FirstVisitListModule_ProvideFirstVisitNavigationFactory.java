/*
 * Dagger Factory that hands out the FirstVisitNavigation stored in FirstVisitListModule, throwing
 * a NullPointerException with a message if the module holds null.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import com.tortevo.mobile.guest_pass.first_visit.navigation.FirstVisitNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstVisitListModule_ProvideFirstVisitNavigationFactory implements Factory<FirstVisitNavigation> {
  private final FirstVisitListModule module;
  
  public FirstVisitListModule_ProvideFirstVisitNavigationFactory(FirstVisitListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FirstVisitNavigation get() {  
    // Nothing is cached here, so each call reads the module's current field, and reassigning
    // firstVisitNavigation changes later results.
    return Preconditions.checkNotNull(
        module.provideFirstVisitNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstVisitNavigation> create(FirstVisitListModule module) {  
    return new FirstVisitListModule_ProvideFirstVisitNavigationFactory(module);
  }
}
