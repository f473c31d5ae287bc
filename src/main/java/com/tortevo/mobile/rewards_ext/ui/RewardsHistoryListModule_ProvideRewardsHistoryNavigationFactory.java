/*
 * Supplies IRewardsHistoryNavigation by calling
 * RewardsHistoryListModule.provideRewardsHistoryNavigation on every get(). That method returns the
 * navigation given to the module's constructor. A null value there is rejected with a
 * NullPointerException carrying the message below.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsHistoryListModule_ProvideRewardsHistoryNavigationFactory
    implements Factory<IRewardsHistoryNavigation> {
  private final RewardsHistoryListModule module;

  public RewardsHistoryListModule_ProvideRewardsHistoryNavigationFactory(
      RewardsHistoryListModule module) {
    // This guard is active only with assertions enabled. A null module otherwise fails on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IRewardsHistoryNavigation get() {
    return Preconditions.checkNotNull(
        module.provideRewardsHistoryNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRewardsHistoryNavigation> create(RewardsHistoryListModule module) {
    return new RewardsHistoryListModule_ProvideRewardsHistoryNavigationFactory(module);
  }
}
