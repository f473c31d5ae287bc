/*
 * Supplies a Preference<LastCheckinTimeConfig> by calling DataModule.provideLastCheckinStorage
 * with a Context, an ObjectMapper and the UserCredentials. Each value is fetched from its provider
 * when get() runs. Its output type is the input type of
 * DataModule_ProvideLastCheckinTimePreferenceFactory, so that factory can be fed a provider backed
 * by this one.
 */
package com.tortevo.mobile.core.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLastCheckinStorageFactory implements Factory<Preference<LastCheckinTimeConfig>> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<UserCredentials> credentialsProvider;

  public DataModule_ProvideLastCheckinStorageFactory(DataModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider,
      Provider<UserCredentials> credentialsProvider) {
    // These guards run only when assertions are enabled, so without them a null provider is not
    // caught here.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert credentialsProvider != null;
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public Preference<LastCheckinTimeConfig> get() {
    // The three providers are queried in argument order on every call. A null storage from the
    // module becomes a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideLastCheckinStorage(contextProvider.get(), mapperProvider.get(), credentialsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference<LastCheckinTimeConfig>> create(DataModule module,
      Provider<Context> contextProvider, Provider<ObjectMapper> mapperProvider,
      Provider<UserCredentials> credentialsProvider) {
    return new DataModule_ProvideLastCheckinStorageFactory(module, contextProvider, mapperProvider, credentialsProvider);
  }
}
