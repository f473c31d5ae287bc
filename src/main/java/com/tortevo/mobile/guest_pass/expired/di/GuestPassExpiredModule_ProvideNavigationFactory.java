/*
 * Supplies the navigation binding by asking the module each time get() is called.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.guest_pass.expired.navigation.IGuestPassExpiredNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestPassExpiredModule_ProvideNavigationFactory implements Factory<IGuestPassExpiredNavigation> {
  private final GuestPassExpiredModule module;

  public GuestPassExpiredModule_ProvideNavigationFactory(GuestPassExpiredModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public IGuestPassExpiredNavigation get() {
    // The @NonNull on the module's field does not stop a null at runtime, so a module built with
    // null navigation fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGuestPassExpiredNavigation> create(GuestPassExpiredModule module) {
    return new GuestPassExpiredModule_ProvideNavigationFactory(module);
  }
}
