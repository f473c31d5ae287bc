/*
 * Turns a Provider<DealsClient> plus the ApiModule into a Factory<DealsApi>. get() delegates to
 * provideDealsApi, which returns the client itself as the DealsApi.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.deals.client.DealsApi;
import com.tortevo.mobile.deals.client.DealsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDealsApiFactory implements Factory<DealsApi> {
  private final ApiModule module;

  private final Provider<DealsClient> clientProvider;

  public ApiModule_ProvideDealsApiFactory(ApiModule module, Provider<DealsClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public DealsApi get() {
    // Each call goes to the provider again, so two get() calls yield the same object only if the
    // provider itself returns the same one.
    return Preconditions.checkNotNull(
        module.provideDealsApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealsApi> create(ApiModule module, Provider<DealsClient> clientProvider) {
    return new ApiModule_ProvideDealsApiFactory(module, clientProvider);
  }
}
