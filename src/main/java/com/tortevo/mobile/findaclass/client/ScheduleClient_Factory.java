/*
 * A Dagger factory: each call to get builds a new ScheduleClient. The credentials and ObjectMapper
 * come from their providers at that moment, so each client gets whatever those providers return
 * then. create wraps both providers in such a factory.
 */
package com.tortevo.mobile.findaclass.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleClient_Factory implements Factory<ScheduleClient> {
  private final Provider<UserCredentials> credentialsProvider;
  
  private final Provider<ObjectMapper> objectMapperProvider;
  
  public ScheduleClient_Factory(Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {  
    // These asserts run only when Java assertions are enabled. Without them, a null provider shows
    // up as a NullPointerException in get.
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public ScheduleClient get() {  
    return new ScheduleClient(credentialsProvider.get(), objectMapperProvider.get());  }

  public static Factory<ScheduleClient> create(Provider<UserCredentials> credentialsProvider, Provider<ObjectMapper> objectMapperProvider) {  
    return new ScheduleClient_Factory(credentialsProvider, objectMapperProvider);
  }
}
