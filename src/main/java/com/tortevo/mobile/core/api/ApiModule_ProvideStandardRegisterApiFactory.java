/*
 * Produces a StandardRegisterApi by passing a StandardRegisterClient from its provider to
 * ApiModule.provideStandardRegisterApi. A null result is turned into an exception.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.client.StandardRegisterApi;
import com.tortevo.mobile.core.client.StandardRegisterClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideStandardRegisterApiFactory
    implements Factory<StandardRegisterApi> {
  private final ApiModule module;

  /**
   * Provider of the client the module wraps. It is queried on every get(), not cached by this
   * factory.
   */
  private final Provider<StandardRegisterClient> clientProvider;

  public ApiModule_ProvideStandardRegisterApiFactory(
      ApiModule module, Provider<StandardRegisterClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public StandardRegisterApi get() {
    // The client comes from the provider first, then the module builds the API. Null is rejected
    // with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideStandardRegisterApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper returning a new factory, typed as the Factory interface.
   */
  public static Factory<StandardRegisterApi> create(
      ApiModule module, Provider<StandardRegisterClient> clientProvider) {
    return new ApiModule_ProvideStandardRegisterApiFactory(module, clientProvider);
  }
}
