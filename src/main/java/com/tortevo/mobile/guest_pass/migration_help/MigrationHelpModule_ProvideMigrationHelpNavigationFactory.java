/*
 * Factory that returns the navigation object held by a MigrationHelpModule and refuses to hand out
 * null.
 */
package com.tortevo.mobile.guest_pass.migration_help;

import com.tortevo.mobile.guest_pass.migration_help.navigation.IMigrationHelpNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationHelpModule_ProvideMigrationHelpNavigationFactory
    implements Factory<IMigrationHelpNavigation> {
  private final MigrationHelpModule module;

  public MigrationHelpModule_ProvideMigrationHelpNavigationFactory(
      MigrationHelpModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public IMigrationHelpNavigation get() {
    // A null navigation, for example from a module built with null, throws here with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMigrationHelpNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IMigrationHelpNavigation> create(MigrationHelpModule module) {
    return new MigrationHelpModule_ProvideMigrationHelpNavigationFactory(module);
  }
}
