/*
 * Exposes the navigation object stored in SettingsModule; it needs no provider because the module
 * already holds that object.
 */
package com.tortevo.mobile.settings;

import com.tortevo.mobile.settings.navigation.ISettingsNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideSetupGuestPassNavigationFactory implements Factory<ISettingsNavigation> {
  private final SettingsModule module;

  public SettingsModule_ProvideSetupGuestPassNavigationFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ISettingsNavigation get() {
    // Returns the module's stored navigation on every call, so repeated gets yield the same
    // object.
    return Preconditions.checkNotNull(module.provideSetupGuestPassNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISettingsNavigation> create(SettingsModule module) {
    return new SettingsModule_ProvideSetupGuestPassNavigationFactory(module);
  }
}
