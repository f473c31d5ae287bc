/*
 * A Dagger factory: each call to get builds a new MyIClubClient with the ObjectMapper that its
 * provider returns at that moment, and create wraps a provider in such a factory.
 */
package com.tortevo.mobile.findaclass.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIClubClient_Factory implements Factory<MyIClubClient> {
  private final Provider<ObjectMapper> objectMapperProvider;
  
  public MyIClubClient_Factory(Provider<ObjectMapper> objectMapperProvider) {  
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public MyIClubClient get() {  
    return new MyIClubClient(objectMapperProvider.get());  }

  public static Factory<MyIClubClient> create(Provider<ObjectMapper> objectMapperProvider) {  
    return new MyIClubClient_Factory(objectMapperProvider);
  }
}
