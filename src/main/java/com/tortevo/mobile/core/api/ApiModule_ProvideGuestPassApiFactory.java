/*
 * Turns a GuestPassClient obtained from its provider into a GuestPassApi through
 * ApiModule.provideGuestPassApi, and refuses to return null.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.guest_pass.client.GuestPassApi;
import com.tortevo.mobile.guest_pass.client.GuestPassClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGuestPassApiFactory implements Factory<GuestPassApi> {
  private final ApiModule module;

  private final Provider<GuestPassClient> clientProvider;

  /**
   * Both arguments are checked with assert, which only runs when assertions are enabled. Otherwise
   * a null here is first noticed when get() dereferences it.
   */
  public ApiModule_ProvideGuestPassApiFactory(
      ApiModule module, Provider<GuestPassClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public GuestPassApi get() {
    // The provider is asked again on every call, so whether callers share one client depends on
    // that provider. A null API raises NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGuestPassApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuestPassApi> create(
      ApiModule module, Provider<GuestPassClient> clientProvider) {
    return new ApiModule_ProvideGuestPassApiFactory(module, clientProvider);
  }
}
