/*
 * Resolves INetworkInfo from the same RewardVouchersObservableUseCase type that the load-data
 * factory uses. Each get() pulls a use case from the provider and passes it to
 * RewardVouchersListModule.provideNetworkInfoHelper. A null result raises a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardVouchersObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardVouchersListModule_ProvideNetworkInfoHelperFactory
    implements Factory<INetworkInfo> {
  private final RewardVouchersListModule module;

  /**
   * Called once per get(). If the provider returns a shared instance, network info and data
   * loading are backed by the same use case object.
   */
  private final Provider<RewardVouchersObservableUseCase> useCaseProvider;

  public RewardVouchersListModule_ProvideNetworkInfoHelperFactory(
      RewardVouchersListModule module,
      Provider<RewardVouchersObservableUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public INetworkInfo get() {
    // The provider is queried before the module method runs, so a failure inside the provider
    // surfaces before provideNetworkInfoHelper is reached.
    return Preconditions.checkNotNull(
        module.provideNetworkInfoHelper(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INetworkInfo> create(
      RewardVouchersListModule module,
      Provider<RewardVouchersObservableUseCase> useCaseProvider) {
    return new RewardVouchersListModule_ProvideNetworkInfoHelperFactory(module, useCaseProvider);
  }
}
