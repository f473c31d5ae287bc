/*
 * Supplies IAbcRegistrationFirstScreenNavigation by returning the object the module was
 * constructed with, after a non-null check.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.navigation.IAbcRegistrationFirstScreenNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbcRegistrationModule_ProvideRegistrationFormFirstScreenNavigationFactory implements Factory<IAbcRegistrationFirstScreenNavigation> {
  private final AbcRegistrationModule module;

  public AbcRegistrationModule_ProvideRegistrationFormFirstScreenNavigationFactory(AbcRegistrationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IAbcRegistrationFirstScreenNavigation get() {  
    // Every call returns that same navigation object. If the module was built with null, this line
    // throws NullPointerException on each request.
    return Preconditions.checkNotNull(
        module.provideRegistrationFormFirstScreenNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAbcRegistrationFirstScreenNavigation> create(AbcRegistrationModule module) {  
    return new AbcRegistrationModule_ProvideRegistrationFormFirstScreenNavigationFactory(module);
  }
}
