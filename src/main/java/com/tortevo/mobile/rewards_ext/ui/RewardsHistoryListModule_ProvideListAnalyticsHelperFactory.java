/*
 * Supplies ListScrollAnalyticsHelper by calling
 * RewardsHistoryListModule.provideListAnalyticsHelper on each get(). That module method constructs
 * a new helper per call, so sharing one helper relies on the @FragmentScope around this factory. A
 * null result is rejected with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsHistoryListModule_ProvideListAnalyticsHelperFactory
    implements Factory<ListScrollAnalyticsHelper> {
  private final RewardsHistoryListModule module;

  public RewardsHistoryListModule_ProvideListAnalyticsHelperFactory(
      RewardsHistoryListModule module) {
    // The null check is skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ListScrollAnalyticsHelper get() {
    return Preconditions.checkNotNull(
        module.provideListAnalyticsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListScrollAnalyticsHelper> create(RewardsHistoryListModule module) {
    return new RewardsHistoryListModule_ProvideListAnalyticsHelperFactory(module);
  }
}
