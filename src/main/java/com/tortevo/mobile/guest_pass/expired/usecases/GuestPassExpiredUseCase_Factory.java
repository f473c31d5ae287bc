/*
 * Dagger factory for GuestPassExpiredUseCase, which needs no member injection and holds only the
 * credentials provider given to create or the constructor.
 */
package com.tortevo.mobile.guest_pass.expired.usecases;

import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new use case on each get(), handing it the credentials provider itself.
 */
public final class GuestPassExpiredUseCase_Factory implements Factory<GuestPassExpiredUseCase> {
  private final Provider<UserCredentials> userCredentialsProviderProvider;

  public GuestPassExpiredUseCase_Factory(Provider<UserCredentials> userCredentialsProviderProvider) {
    assert userCredentialsProviderProvider != null;
    this.userCredentialsProviderProvider = userCredentialsProviderProvider;
  }

  @Override
  public GuestPassExpiredUseCase get() {
    // Passing the Provider instead of its get() result defers the credentials lookup to each
    // getDomainModel call, so a relogin after construction is still seen.
    return new GuestPassExpiredUseCase(userCredentialsProviderProvider);
  }

  public static Factory<GuestPassExpiredUseCase> create(Provider<UserCredentials> userCredentialsProviderProvider) {
    return new GuestPassExpiredUseCase_Factory(userCredentialsProviderProvider);
  }
}
