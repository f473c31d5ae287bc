/*
 * Dagger factory that returns the module's navigation object. A null from the module makes
 * Preconditions.checkNotNull fail with the given message.
 */
package com.tortevo.mobile.change_email;

import com.tortevo.mobile.change_email.navigation.IChangeEmailNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailModule_ProvideChangeEmailNavigationFactory implements Factory<IChangeEmailNavigation> {
  private final ChangeEmailModule module;

  public ChangeEmailModule_ProvideChangeEmailNavigationFactory(ChangeEmailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IChangeEmailNavigation get() {
    // Calls the module on every get, so each caller receives whatever object the module currently
    // holds.
    return Preconditions.checkNotNull(module.provideChangeEmailNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChangeEmailNavigation> create(ChangeEmailModule module) {
    return new ChangeEmailModule_ProvideChangeEmailNavigationFactory(module);
  }
}
