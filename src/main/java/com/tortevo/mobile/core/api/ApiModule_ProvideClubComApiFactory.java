/*
 * Produces ClubComApi by fetching a ClubComClient from its provider and handing it to
 * ApiModule.provideClubComApi. ClubComClient is not imported and so resolves from this package.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.findaclass.client.ClubComApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideClubComApiFactory implements Factory<ClubComApi> {
  private final ApiModule module;

  private final Provider<ClubComClient> clientProvider;

  public ApiModule_ProvideClubComApiFactory(
      ApiModule module, Provider<ClubComClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ClubComApi get() {
    return Preconditions.checkNotNull(
        module.provideClubComApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
   * get().
   */
  public static Factory<ClubComApi> create(
      ApiModule module, Provider<ClubComClient> clientProvider) {
    return new ApiModule_ProvideClubComApiFactory(module, clientProvider);
  }
}
