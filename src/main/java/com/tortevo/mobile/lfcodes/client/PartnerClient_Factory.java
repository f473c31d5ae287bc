/*
 * Supplies PartnerClient instances to dagger from two providers, one for credentials and one for
 * the mapper. Each get call asks both providers afresh and builds a new client.
 */
package com.tortevo.mobile.lfcodes.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerClient_Factory implements Factory<PartnerClient> {
  private final Provider<UserCredentials> userCredentialsProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public PartnerClient_Factory(
      Provider<UserCredentials> userCredentialsProvider, Provider<ObjectMapper> mapperProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException later in get.
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PartnerClient get() {
    return new PartnerClient(userCredentialsProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<PartnerClient> create(
      Provider<UserCredentials> userCredentialsProvider, Provider<ObjectMapper> mapperProvider) {
    return new PartnerClient_Factory(userCredentialsProvider, mapperProvider);
  }
}
