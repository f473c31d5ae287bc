/*
 * Produces a RewardsApi from the rewards client package by passing a RewardsClient from its
 * provider to ApiModule.provideRewardsApi.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.rewards.client.RewardsApi;
import com.tortevo.mobile.rewards.client.RewardsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideRewardsApiFactory implements Factory<RewardsApi> {
  private final ApiModule module;

  private final Provider<RewardsClient> clientProvider;

  public ApiModule_ProvideRewardsApiFactory(
      ApiModule module, Provider<RewardsClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public RewardsApi get() {
    // The client is fetched anew for each call. If the module returns null, Preconditions throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRewardsApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that builds a new factory typed as the Factory interface.
   */
  public static Factory<RewardsApi> create(
      ApiModule module, Provider<RewardsClient> clientProvider) {
    return new ApiModule_ProvideRewardsApiFactory(module, clientProvider);
  }
}
