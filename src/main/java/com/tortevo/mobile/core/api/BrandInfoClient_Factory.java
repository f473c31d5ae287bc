/*
 * Creates a new BrandInfoClient on each get(), pulling credentials, system config and object
 * mapper from their providers. The factory itself caches nothing.
 */
package com.tortevo.mobile.core.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandInfoClient_Factory implements Factory<BrandInfoClient> {
  /**
   * May yield null, because the BrandInfoClient constructor accepts nullable credentials.
   */
  private final Provider<UserCredentials> credentialsProvider;

  /**
   * Must yield a non-null config, since the BrandInfoClient constructor immediately reads the app
   * version from it.
   */
  private final Provider<ISystemConfig> systemConfigProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public BrandInfoClient_Factory(
      Provider<UserCredentials> credentialsProvider,
      Provider<ISystemConfig> systemConfigProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
    assert systemConfigProvider != null;
    this.systemConfigProvider = systemConfigProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public BrandInfoClient get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // credentials, system config, object mapper. Each call yields a separate client.
    return new BrandInfoClient(
        credentialsProvider.get(), systemConfigProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static helper returning a new factory, typed as the Factory interface, for the three
   * providers.
   */
  public static Factory<BrandInfoClient> create(
      Provider<UserCredentials> credentialsProvider,
      Provider<ISystemConfig> systemConfigProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new BrandInfoClient_Factory(credentialsProvider, systemConfigProvider, objectMapperProvider);
  }
}
