/*
 * Builds GoalClient instances for Dagger. Each get() asks the two providers for values and makes a
 * new client, so nothing is cached here; the asserts only run when Java assertions are enabled.
 */
package com.tortevo.mobile.goalcenter.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalClient_Factory implements Factory<GoalClient> {

  private final Provider<UserCredentials> credentialsProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  public GoalClient_Factory(Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public GoalClient get() {
    // The providers are consulted on every call, so each client gets whatever credentials the
    // provider returns at that moment.
    return new GoalClient(credentialsProvider.get(), objectMapperProvider.get());
  }

  public static Factory<GoalClient> create(Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new GoalClient_Factory(credentialsProvider, objectMapperProvider);
  }
}
