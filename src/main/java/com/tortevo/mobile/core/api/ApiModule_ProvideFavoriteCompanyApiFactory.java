/*
 * Provides FavoriteCompanyApi by pulling a FavoriteCompanyClient and passing it through
 * ApiModule.provideFavoriteCompanyApi before a not-null check. FavoriteCompanyClient is not
 * imported and so resolves from this package.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.client.FavoriteCompanyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFavoriteCompanyApiFactory
    implements Factory<FavoriteCompanyApi> {
  private final ApiModule module;

  private final Provider<FavoriteCompanyClient> clientProvider;

  /**
   * Stores the module and provider without calling either, so building the factory creates no
   * client.
   */
  public ApiModule_ProvideFavoriteCompanyApiFactory(
      ApiModule module, Provider<FavoriteCompanyClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public FavoriteCompanyApi get() {
    return Preconditions.checkNotNull(
        module.provideFavoriteCompanyApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteCompanyApi> create(
      ApiModule module, Provider<FavoriteCompanyClient> clientProvider) {
    return new ApiModule_ProvideFavoriteCompanyApiFactory(module, clientProvider);
  }
}
