/*
 * Supplies USStates by calling ShippingModule.provideUsStates on every get(), which constructs a
 * fresh instance each time. The null check keeps this non-@Nullable binding from ever yielding
 * null.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.utils.USStates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingModule_ProvideUsStatesFactory implements Factory<USStates> {
  private final ShippingModule module;

  public ShippingModule_ProvideUsStatesFactory(ShippingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public USStates get() {  
    return Preconditions.checkNotNull(
        module.provideUsStates(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<USStates> create(ShippingModule module) {  
    return new ShippingModule_ProvideUsStatesFactory(module);
  }
}
