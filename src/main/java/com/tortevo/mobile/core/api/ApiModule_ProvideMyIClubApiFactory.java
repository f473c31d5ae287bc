/*
 * Builds a MyIClubApi from a MyIClubClient obtained through its provider. Construction is
 * delegated to ApiModule.provideMyIClubApi, and a null API is never returned.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.findaclass.client.MyIClubApi;
import com.tortevo.mobile.findaclass.client.MyIClubClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideMyIClubApiFactory implements Factory<MyIClubApi> {
  private final ApiModule module;

  /**
   * Queried once per get(), so each request for the API may receive a different client instance.
   */
  private final Provider<MyIClubClient> clientProvider;

  public ApiModule_ProvideMyIClubApiFactory(
      ApiModule module, Provider<MyIClubClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public MyIClubApi get() {
    // The module's result is passed through Preconditions.checkNotNull. A null becomes
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMyIClubApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyIClubApi> create(
      ApiModule module, Provider<MyIClubClient> clientProvider) {
    return new ApiModule_ProvideMyIClubApiFactory(module, clientProvider);
  }
}
