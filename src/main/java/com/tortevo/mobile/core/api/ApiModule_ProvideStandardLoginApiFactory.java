/*
 * Supplies a StandardLoginApi by feeding a StandardLoginClient from its provider into
 * ApiModule.provideStandardLoginApi, and guards against a null result.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.login.client.StandardLoginApi;
import com.tortevo.mobile.login.client.StandardLoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideStandardLoginApiFactory implements Factory<StandardLoginApi> {
  private final ApiModule module;

  private final Provider<StandardLoginClient> clientProvider;

  /**
   * Both references are kept as passed. The asserts reject null only when assertions are enabled,
   * so otherwise a null first shows up in get().
   */
  public ApiModule_ProvideStandardLoginApiFactory(
      ApiModule module, Provider<StandardLoginClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public StandardLoginApi get() {
    // Fetches a client per call and returns the module's API. A null API throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideStandardLoginApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StandardLoginApi> create(
      ApiModule module, Provider<StandardLoginClient> clientProvider) {
    return new ApiModule_ProvideStandardLoginApiFactory(module, clientProvider);
  }
}
