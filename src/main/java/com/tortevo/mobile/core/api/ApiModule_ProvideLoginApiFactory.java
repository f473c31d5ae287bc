/*
 * Supplies a LoginApi by handing a LoginClient from its provider to ApiModule.provideLoginApi, and
 * rejects a null result.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.login.client.LoginApi;
import com.tortevo.mobile.login.client.LoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final ApiModule module;

  private final Provider<LoginClient> clientProvider;

  /**
   * Both references are stored as given. The asserts guard against null only when assertions are
   * enabled.
   */
  public ApiModule_ProvideLoginApiFactory(ApiModule module, Provider<LoginClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public LoginApi get() {
    // The provider is consulted on every call. If the module yields null, the call fails with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideLoginApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginApi> create(
      ApiModule module, Provider<LoginClient> clientProvider) {
    return new ApiModule_ProvideLoginApiFactory(module, clientProvider);
  }
}
