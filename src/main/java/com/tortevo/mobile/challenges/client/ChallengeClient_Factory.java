/*
 * Builds a new ChallengeClient on each get() call from the credentials and Jackson mapper supplied
 * by two injected providers. The static create() method is a shortcut for constructing the factory
 * itself.
 */
package com.tortevo.mobile.challenges.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeClient_Factory implements Factory<ChallengeClient> {
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public ChallengeClient_Factory(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise the providers are
    // stored as given.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ChallengeClient get() {
    // Each call asks both providers again, so the client receives whatever credentials they
    // currently return.
    return new ChallengeClient(credentialsProvider.get(), objectMapperProvider.get());
  }

  public static Factory<ChallengeClient> create(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new ChallengeClient_Factory(credentialsProvider, objectMapperProvider);
  }
}
