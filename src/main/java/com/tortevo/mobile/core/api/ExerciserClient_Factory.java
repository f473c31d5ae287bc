/*
 * Supplies ExerciserClient instances to the dependency-injection graph: each get() asks both
 * providers for their current values and passes them to a new ExerciserClient, so nothing is
 * cached here.
 */
package com.tortevo.mobile.core.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciserClient_Factory implements Factory<ExerciserClient> {
  private final Provider<UserCredentials> credentialsProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public ExerciserClient_Factory(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> mapperProvider) {
    // An assert only checks when assertions are enabled; otherwise a null provider is stored
    // silently and fails later, on the first get().
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ExerciserClient get() {
    return new ExerciserClient(credentialsProvider.get(), mapperProvider.get());
  }

  public static Factory<ExerciserClient> create(
      Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> mapperProvider) {
    return new ExerciserClient_Factory(credentialsProvider, mapperProvider);
  }
}
