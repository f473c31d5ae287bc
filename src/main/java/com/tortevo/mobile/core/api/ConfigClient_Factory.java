/*
 * Supplies ConfigClient instances to the dependency-injection graph, building a new client on each
 * get() from the current credentials, system config and ObjectMapper held by three providers.
 */
package com.tortevo.mobile.core.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.ISystemConfig;
import com.tortevo.mobile.core.model.UserCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigClient_Factory implements Factory<ConfigClient> {
  private final Provider<UserCredentials> userCredentialsProvider;

  private final Provider<ISystemConfig> systemConfigProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public ConfigClient_Factory(
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemConfig> systemConfigProvider,
      Provider<ObjectMapper> mapperProvider) {
    // Asserts run only when assertions are enabled, so a null provider may otherwise pass through
    // and fail at the first get().
    assert userCredentialsProvider != null;
    this.userCredentialsProvider = userCredentialsProvider;
    assert systemConfigProvider != null;
    this.systemConfigProvider = systemConfigProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ConfigClient get() {
    // The system config is used only inside the ConfigClient constructor, which copies its encoded
    // app version; credentials may be null, which that constructor accepts.
    return new ConfigClient(
        userCredentialsProvider.get(), systemConfigProvider.get(), mapperProvider.get());
  }

  public static Factory<ConfigClient> create(
      Provider<UserCredentials> userCredentialsProvider,
      Provider<ISystemConfig> systemConfigProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ConfigClient_Factory(userCredentialsProvider, systemConfigProvider, mapperProvider);
  }
}
