/*
 * Resolves the voucher-loading use case in two steps. On every get(), the factory first asks its
 * provider for a RewardVouchersObservableUseCase. It then hands that object to
 * RewardVouchersListModule.provideLoadDataUseCase, which yields the IRewardVouchersUseCase over a
 * list of RewardOrder. A null answer from the module is rejected with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardVouchersUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardVouchersObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RewardVouchersListModule_ProvideLoadDataUseCaseFactory
    implements Factory<IRewardVouchersUseCase<List<RewardOrder>>> {
  private final RewardVouchersListModule module;

  /**
   * This provider is queried once per get() call, so whether callers share one use case depends on
   * the provider passed in, not on this class.
   */
  private final Provider<RewardVouchersObservableUseCase> useCaseProvider;

  public RewardVouchersListModule_ProvideLoadDataUseCaseFactory(
      RewardVouchersListModule module,
      Provider<RewardVouchersObservableUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    // Both asserts only guard when assertions are on. A null provider otherwise fails at the first
    // get().
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public IRewardVouchersUseCase<List<RewardOrder>> get() {
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRewardVouchersUseCase<List<RewardOrder>>> create(
      RewardVouchersListModule module,
      Provider<RewardVouchersObservableUseCase> useCaseProvider) {
    return new RewardVouchersListModule_ProvideLoadDataUseCaseFactory(module, useCaseProvider);
  }
}
