/*
 * Supplies IAbcRegistrationFirstScreenNavigation by returning the navigation object stored in
 * MigrateToAbcModule; it needs no provider of its own.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrateToAbcModule_ProvideRegistrationFormFirstScreenNavigationFactory implements Factory<IAbcRegistrationFirstScreenNavigation> {
  private final MigrateToAbcModule module;

  public MigrateToAbcModule_ProvideRegistrationFormFirstScreenNavigationFactory(MigrateToAbcModule module) {
    assert module != null;
    this.module = module;
  }

  @Override 
  public IAbcRegistrationFirstScreenNavigation get() {  
    // The module hands back whatever was passed to its constructor. A module built with null
    // navigation therefore throws NullPointerException here rather than at construction.
    return Preconditions.checkNotNull(
        module.provideRegistrationFormFirstScreenNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAbcRegistrationFirstScreenNavigation> create(MigrateToAbcModule module) {  
    return new MigrateToAbcModule_ProvideRegistrationFormFirstScreenNavigationFactory(module);
  }
}
