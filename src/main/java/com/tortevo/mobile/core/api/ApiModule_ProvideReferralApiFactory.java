/*
 * Supplies a ReferralApi by giving a ReferralClient from its provider to
 * ApiModule.provideReferralApi, rejecting null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.core.client.ReferralApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideReferralApiFactory implements Factory<ReferralApi> {
  private final ApiModule module;

  /**
   * ReferralClient is named without an import, so it resolves from this same package.
   */
  private final Provider<ReferralClient> clientProvider;

  public ApiModule_ProvideReferralApiFactory(
      ApiModule module, Provider<ReferralClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public ReferralApi get() {
    // Asks the provider for a client on every call. A null API from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideReferralApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferralApi> create(
      ApiModule module, Provider<ReferralClient> clientProvider) {
    return new ApiModule_ProvideReferralApiFactory(module, clientProvider);
  }
}
