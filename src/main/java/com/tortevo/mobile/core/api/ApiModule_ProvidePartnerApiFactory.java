/*
 * Creates a PartnerApi by passing a PartnerClient from its provider to
 * ApiModule.providePartnerApi, and guards against a null result.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.lfcodes.client.PartnerApi;
import com.tortevo.mobile.lfcodes.client.PartnerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePartnerApiFactory implements Factory<PartnerApi> {
  private final ApiModule module;

  private final Provider<PartnerClient> clientProvider;

  public ApiModule_ProvidePartnerApiFactory(
      ApiModule module, Provider<PartnerClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public PartnerApi get() {
    // The client is obtained fresh from the provider for each call. A null from the module is
    // reported as NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePartnerApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that builds a new factory around the given module and provider.
   */
  public static Factory<PartnerApi> create(
      ApiModule module, Provider<PartnerClient> clientProvider) {
    return new ApiModule_ProvidePartnerApiFactory(module, clientProvider);
  }
}
