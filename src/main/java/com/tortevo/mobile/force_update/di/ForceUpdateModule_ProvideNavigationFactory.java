/*
 * Exposes the module's stored navigation object as a provider. Every get() returns that same
 * instance after a null check.
 */
package com.tortevo.mobile.force_update.di;

import com.tortevo.mobile.force_update.navigation.IForceUpdateNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceUpdateModule_ProvideNavigationFactory implements Factory<IForceUpdateNavigation> {
  private final ForceUpdateModule module;

  public ForceUpdateModule_ProvideNavigationFactory(ForceUpdateModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IForceUpdateNavigation get() {  
    // The module stores its constructor argument without checking it, so a null navigation is only
    // caught here, as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IForceUpdateNavigation> create(ForceUpdateModule module) {  
    return new ForceUpdateModule_ProvideNavigationFactory(module);
  }
}
