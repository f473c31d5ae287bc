/*
 * Supplies BrandInfoApi on demand by asking the provider for a BrandInfoClient and passing it
 * through ApiModule.provideBrandInfoApi. Nothing is cached, so each get() repeats that chain and
 * yields whatever instance the provider returns.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.training.client.BrandInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBrandInfoApiFactory implements Factory<BrandInfoApi> {
  private final ApiModule module;

  private final Provider<BrandInfoClient> clientProvider;

  public ApiModule_ProvideBrandInfoApiFactory(
      ApiModule module, Provider<BrandInfoClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public BrandInfoApi get() {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideBrandInfoApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrandInfoApi> create(
      ApiModule module, Provider<BrandInfoClient> clientProvider) {
    return new ApiModule_ProvideBrandInfoApiFactory(module, clientProvider);
  }
}
