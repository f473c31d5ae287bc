/*
 * Supplies WorkoutClient instances: each get() builds a new client from whatever UserCredentials
 * and ObjectMapper the providers return at that moment, so a client keeps the credentials current
 * at its creation, which may be null.
 */
package com.tortevo.mobile.workouts.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutClient_Factory implements Factory<WorkoutClient> {
  private final Provider<UserCredentials> credentialsProvider;
  private final Provider<ObjectMapper> mapperProvider;

  public WorkoutClient_Factory(Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> mapperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails at get().
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WorkoutClient get() {
    return new WorkoutClient(credentialsProvider.get(), mapperProvider.get());
  }

  public static Factory<WorkoutClient> create(Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> mapperProvider) {
    return new WorkoutClient_Factory(credentialsProvider, mapperProvider);
  }
}
