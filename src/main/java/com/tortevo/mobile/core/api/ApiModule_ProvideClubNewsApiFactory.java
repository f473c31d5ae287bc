/*
 * Adapts ApiModule.provideClubNewsApi into a Factory<ClubNewsApi> that does a fresh lookup on the
 * ClubNewsClient provider on every get(). Any reuse of the client is decided by that provider, not
 * here.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.club_news.client.ClubNewsApi;
import com.tortevo.mobile.club_news.client.ClubNewsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideClubNewsApiFactory implements Factory<ClubNewsApi> {
  private final ApiModule module;

  private final Provider<ClubNewsClient> clientProvider;

  public ApiModule_ProvideClubNewsApiFactory(
      ApiModule module, Provider<ClubNewsClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ClubNewsApi get() {
    // The client is requested only at this point, not at construction, so building the factory
    // triggers no lookup on the provider.
    return Preconditions.checkNotNull(
        module.provideClubNewsApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClubNewsApi> create(
      ApiModule module, Provider<ClubNewsClient> clientProvider) {
    return new ApiModule_ProvideClubNewsApiFactory(module, clientProvider);
  }
}
