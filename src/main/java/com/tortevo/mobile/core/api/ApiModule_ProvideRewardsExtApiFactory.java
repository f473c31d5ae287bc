/*
 * Supplies the RewardsApi from the rewards_ext package. It shares simple names with the rewards
 * package types but is a different type, built by ApiModule.provideRewardsExtApi.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.rewards_ext.client.RewardsApi;
import com.tortevo.mobile.rewards_ext.client.RewardsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRewardsExtApiFactory implements Factory<RewardsApi> {
  private final ApiModule module;

  /**
   * Typed with the rewards_ext RewardsClient, so a provider for the rewards package client will
   * not fit here.
   */
  private final Provider<RewardsClient> clientProvider;

  public ApiModule_ProvideRewardsExtApiFactory(
      ApiModule module, Provider<RewardsClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RewardsApi get() {
    // Delegates to provideRewardsExtApi, not provideRewardsApi. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRewardsExtApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsApi> create(
      ApiModule module, Provider<RewardsClient> clientProvider) {
    return new ApiModule_ProvideRewardsExtApiFactory(module, clientProvider);
  }
}
