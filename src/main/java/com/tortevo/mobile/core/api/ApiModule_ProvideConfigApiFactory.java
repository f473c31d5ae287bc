/*
 * Resolves ConfigApi by feeding a ConfigClient from the provider into ApiModule.provideConfigApi
 * and guarding against a null result. ConfigClient is found in this package, not in
 * dynamic_features.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.dynamic_features.client.ConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  private final ApiModule module;

  /**
   * A provider is held rather than a ConfigClient, so the client is looked up lazily at each get()
   * call.
   */
  private final Provider<ConfigClient> clientProvider;

  public ApiModule_ProvideConfigApiFactory(
      ApiModule module, Provider<ConfigClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ConfigApi get() {
    return Preconditions.checkNotNull(
        module.provideConfigApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigApi> create(
      ApiModule module, Provider<ConfigClient> clientProvider) {
    return new ApiModule_ProvideConfigApiFactory(module, clientProvider);
  }
}
