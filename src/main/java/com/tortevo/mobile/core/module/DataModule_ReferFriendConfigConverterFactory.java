/*
 * Supplies a Preference.Adapter<ReferFriendConfig> that DataModule.referFriendConfigConverter
 * builds from an ObjectMapper fetched on each get(). This is the adapter type that
 * DataModule_ReferralStorageFactory takes through its adapterProvider.
 */
package com.tortevo.mobile.core.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.refer_friend.model.ReferFriendConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ReferFriendConfigConverterFactory implements Factory<Preference.Adapter<ReferFriendConfig>> {
  private final DataModule module;

  private final Provider<ObjectMapper> mapperProvider;

  public DataModule_ReferFriendConfigConverterFactory(DataModule module,
      Provider<ObjectMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Preference.Adapter<ReferFriendConfig> get() {
    // Each call asks the module for a fresh adapter. A null adapter throws NullPointerException
    // with the message instead of being returned.
    return Preconditions.checkNotNull(
        module.referFriendConfigConverter(mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Preference.Adapter<ReferFriendConfig>> create(DataModule module,
      Provider<ObjectMapper> mapperProvider) {
    return new DataModule_ReferFriendConfigConverterFactory(module, mapperProvider);
  }
}
