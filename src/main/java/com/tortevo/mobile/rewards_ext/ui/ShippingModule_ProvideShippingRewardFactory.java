/*
 * Exposes the module's Reward. Each get() calls provideShippingReward and returns the stored
 * instance. It throws NullPointerException instead when the module was constructed with a null
 * Reward.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.Reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShippingModule_ProvideShippingRewardFactory implements Factory<Reward> {
  private final ShippingModule module;

  public ShippingModule_ProvideShippingRewardFactory(ShippingModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Reward get() {  
    return Preconditions.checkNotNull(
        module.provideShippingReward(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Reward> create(ShippingModule module) {  
    return new ShippingModule_ProvideShippingRewardFactory(module);
  }
}
