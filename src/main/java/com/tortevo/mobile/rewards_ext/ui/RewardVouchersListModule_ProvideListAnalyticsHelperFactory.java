/*
 * Supplies ListScrollAnalyticsHelper by calling
 * RewardVouchersListModule.provideListAnalyticsHelper on each get(). A null result is rejected
 * with a NullPointerException. This class stores no helper, so sharing one instance is left to
 * whatever scope wraps the factory.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardVouchersListModule_ProvideListAnalyticsHelperFactory
    implements Factory<ListScrollAnalyticsHelper> {
  private final RewardVouchersListModule module;

  public RewardVouchersListModule_ProvideListAnalyticsHelperFactory(
      RewardVouchersListModule module) {
    // This check disappears without assertions enabled, so a null module would first fail in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ListScrollAnalyticsHelper get() {
    return Preconditions.checkNotNull(
        module.provideListAnalyticsHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListScrollAnalyticsHelper> create(RewardVouchersListModule module) {
    return new RewardVouchersListModule_ProvideListAnalyticsHelperFactory(module);
  }
}
