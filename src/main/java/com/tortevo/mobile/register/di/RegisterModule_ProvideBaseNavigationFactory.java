/*
 * Supplies BaseNavigation by returning the object held in RegisterModule, with no further
 * dependencies.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.core.presentation.navigation.BaseNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideBaseNavigationFactory implements Factory<BaseNavigation> {
  private final RegisterModule module;

  public RegisterModule_ProvideBaseNavigationFactory(RegisterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public BaseNavigation get() {  
    // A RegisterModule built with null navigation fails here with NullPointerException instead of
    // at construction.
    return Preconditions.checkNotNull(
        module.provideBaseNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseNavigation> create(RegisterModule module) {  
    return new RegisterModule_ProvideBaseNavigationFactory(module);
  }
}
