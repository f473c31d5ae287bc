/*
 * Builds a GuestPassLoginApi from a GuestLoginClient in the guest_mode client package by
 * delegating to ApiModule.provideGuestPassLoginApi, with a null check on the result.
 */
package com.tortevo.mobile.core.api;

import com.tortevo.mobile.guest_mode.client.GuestLoginClient;
import com.tortevo.mobile.guest_mode.client.GuestPassLoginApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGuestPassLoginApiFactory implements Factory<GuestPassLoginApi> {
  private final ApiModule module;

  private final Provider<GuestLoginClient> clientProvider;

  public ApiModule_ProvideGuestPassLoginApiFactory(
      ApiModule module, Provider<GuestLoginClient> clientProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public GuestPassLoginApi get() {
    // The client is fetched first, then passed to the module. A null return throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGuestPassLoginApi(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and provider in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<GuestPassLoginApi> create(
      ApiModule module, Provider<GuestLoginClient> clientProvider) {
    return new ApiModule_ProvideGuestPassLoginApiFactory(module, clientProvider);
  }
}
