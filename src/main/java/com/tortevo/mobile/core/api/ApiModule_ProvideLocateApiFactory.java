/*
 * Produces a LocateApi from the locate_user package by feeding a LocateClient from the separate
 * locate package into ApiModule.provideLocateApi.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.locate.client.LocateClient;
import com.tortevo.mobile.locate_user.client.LocateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLocateApiFactory implements Factory<LocateApi> {
  private final ApiModule module;

  private final Provider<LocateClient> clientProvider;

  public ApiModule_ProvideLocateApiFactory(
      ApiModule module, Provider<LocateClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public LocateApi get() {
    // Each call pulls a client from the provider and passes it to the module. A null LocateApi
    // becomes a NullPointerException with the message below rather than a null result.
    return Preconditions.checkNotNull(
        module.provideLocateApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory each time it is called, typed as the Factory interface.
   */
  public static Factory<LocateApi> create(
      ApiModule module, Provider<LocateClient> clientProvider) {
    return new ApiModule_ProvideLocateApiFactory(module, clientProvider);
  }
}
