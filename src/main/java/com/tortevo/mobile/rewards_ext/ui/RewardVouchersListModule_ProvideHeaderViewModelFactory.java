/*
 * Supplies RewardsHeaderViewModel by calling RewardVouchersListModule.provideHeaderViewModel on
 * each get(). A null result is turned into a NullPointerException that carries the message below.
 * The static create() wraps a module in this factory.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.view.RewardsHeaderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardVouchersListModule_ProvideHeaderViewModelFactory implements Factory<RewardsHeaderViewModel> {
  private final RewardVouchersListModule module;

  public RewardVouchersListModule_ProvideHeaderViewModelFactory(RewardVouchersListModule module) {
    // The assert only runs with assertions enabled. Otherwise a null module is accepted here and
    // fails later, inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RewardsHeaderViewModel get() {
    return Preconditions.checkNotNull(
        module.provideHeaderViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsHeaderViewModel> create(RewardVouchersListModule module) {
    return new RewardVouchersListModule_ProvideHeaderViewModelFactory(module);
  }
}
