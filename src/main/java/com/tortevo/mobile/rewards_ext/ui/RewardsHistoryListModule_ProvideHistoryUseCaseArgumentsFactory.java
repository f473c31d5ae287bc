/*
 * Supplies RewardsHistoryUseCase.Arguments by calling
 * RewardsHistoryListModule.provideHistoryUseCaseArguments on every get(). That method returns the
 * arguments passed to the module's constructor. A null constructor argument is therefore rejected
 * here with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RewardsHistoryListModule_ProvideHistoryUseCaseArgumentsFactory
    implements Factory<RewardsHistoryUseCase.Arguments> {
  private final RewardsHistoryListModule module;

  public RewardsHistoryListModule_ProvideHistoryUseCaseArgumentsFactory(
      RewardsHistoryListModule module) {
    // Active only with assertions enabled. A null module otherwise surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RewardsHistoryUseCase.Arguments get() {
    return Preconditions.checkNotNull(
        module.provideHistoryUseCaseArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsHistoryUseCase.Arguments> create(RewardsHistoryListModule module) {
    return new RewardsHistoryListModule_ProvideHistoryUseCaseArgumentsFactory(module);
  }
}
