/*
 * Resolves the history-loading use case. Each get() asks the provider for a concrete
 * RewardsHistoryUseCase and passes it to RewardsHistoryListModule.provideLoadDataUseCase. That
 * method returns the same object typed as IRewardsHistoryUseCase over a list of RewardHistoryItem.
 * A null from either step makes checkNotNull throw a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RewardsHistoryListModule_ProvideLoadDataUseCaseFactory
    implements Factory<IRewardsHistoryUseCase<List<RewardHistoryItem>>> {
  private final RewardsHistoryListModule module;

  /**
   * Queried once per get(). Two calls share a use case only if this provider hands back the same
   * instance.
   */
  private final Provider<RewardsHistoryUseCase> useCaseProvider;

  public RewardsHistoryListModule_ProvideLoadDataUseCaseFactory(
      RewardsHistoryListModule module, Provider<RewardsHistoryUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only with assertions enabled. Otherwise a null provider fails at the first
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRewardsHistoryUseCase<List<RewardHistoryItem>> get() {
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRewardsHistoryUseCase<List<RewardHistoryItem>>> create(
      RewardsHistoryListModule module, Provider<RewardsHistoryUseCase> useCaseProvider) {
    return new RewardsHistoryListModule_ProvideLoadDataUseCaseFactory(module, useCaseProvider);
  }
}
