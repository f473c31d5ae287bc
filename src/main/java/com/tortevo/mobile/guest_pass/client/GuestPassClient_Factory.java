/*
 * Dagger factory that builds a new GuestPassClient on every get(), reading credentials and the
 * ObjectMapper from their providers at that moment rather than at construction.
 */
package com.tortevo.mobile.guest_pass.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestPassClient_Factory implements Factory<GuestPassClient> {
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public GuestPassClient_Factory(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> mapperProvider) {
    // Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and fails later in get().
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GuestPassClient get() {
    return new GuestPassClient(credentialsProvider.get(), mapperProvider.get());
  }

  public static Factory<GuestPassClient> create(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> mapperProvider) {
    return new GuestPassClient_Factory(credentialsProvider, mapperProvider);
  }
}
