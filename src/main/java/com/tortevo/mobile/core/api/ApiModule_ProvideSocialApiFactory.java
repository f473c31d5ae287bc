/*
 * Creates a SocialApi by delegating to ApiModule.provideSocialApi with a SocialClient taken from
 * its provider, and rejects a null API.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.social.client.SocialApi;
import com.tortevo.mobile.social.client.SocialClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSocialApiFactory implements Factory<SocialApi> {
  private final ApiModule module;

  private final Provider<SocialClient> clientProvider;

  public ApiModule_ProvideSocialApiFactory(
      ApiModule module, Provider<SocialClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public SocialApi get() {
    // A client is pulled from the provider on each call. A null from the module becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSocialApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory around the given module and provider each time it is called.
   */
  public static Factory<SocialApi> create(
      ApiModule module, Provider<SocialClient> clientProvider) {
    return new ApiModule_ProvideSocialApiFactory(module, clientProvider);
  }
}
