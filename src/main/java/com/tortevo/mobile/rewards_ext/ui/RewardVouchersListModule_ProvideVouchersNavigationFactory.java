/*
 * Supplies IRewardVouchersNavigation by calling RewardVouchersListModule.provideVouchersNavigation
 * on every get(). A null answer is turned into a NullPointerException carrying the message below,
 * and create() wraps a module in this factory.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardVouchersNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardVouchersListModule_ProvideVouchersNavigationFactory
    implements Factory<IRewardVouchersNavigation> {
  private final RewardVouchersListModule module;

  public RewardVouchersListModule_ProvideVouchersNavigationFactory(
      RewardVouchersListModule module) {
    // Only enforced with assertions enabled. Otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IRewardVouchersNavigation get() {
    return Preconditions.checkNotNull(
        module.provideVouchersNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRewardVouchersNavigation> create(RewardVouchersListModule module) {
    return new RewardVouchersListModule_ProvideVouchersNavigationFactory(module);
  }
}
