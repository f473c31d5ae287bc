/*
 * Supplies FacebookApi by passing a FacebookClient from facebookClientProvider into
 * ApiModule.provideFacebookApi. No instance is kept between calls.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.social.client.FacebookApi;
import com.tortevo.mobile.core.social.client.FacebookClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideFacebookApiFactory implements Factory<FacebookApi> {
  private final ApiModule module;

  private final Provider<FacebookClient> facebookClientProvider;

  public ApiModule_ProvideFacebookApiFactory(
      ApiModule module, Provider<FacebookClient> facebookClientProvider) {
    assert module != null;
    this.module = module;
    assert facebookClientProvider != null;
    this.facebookClientProvider = facebookClientProvider;
  }

  @Override
  public FacebookApi get() {
    // checkNotNull returns its argument when it is non-null, so on success this hands back exactly
    // the FacebookClient the provider gave.
    return Preconditions.checkNotNull(
        module.provideFacebookApi(facebookClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FacebookApi> create(
      ApiModule module, Provider<FacebookClient> facebookClientProvider) {
    return new ApiModule_ProvideFacebookApiFactory(module, facebookClientProvider);
  }
}
