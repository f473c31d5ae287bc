/*
 * Supplies a Preference<UserFeatureConfigs> by handing the application object and an ObjectMapper
 * to DataModule.provideUserFeatureConfigs. It takes the same two inputs as the brand feature
 * configs factory. It differs only in the module method called and the stored type.
 */
package com.tortevo.mobile.core.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dynamic_features.model.UserFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserFeatureConfigsFactory implements Factory<Preference<UserFeatureConfigs>> {
  private final DataModule module;

  private final Provider<TortevoApplication> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public DataModule_ProvideUserFeatureConfigsFactory(DataModule module,
      Provider<TortevoApplication> contextProvider, Provider<ObjectMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Preference<UserFeatureConfigs> get() {
    // Both providers are resolved per call and nothing is kept. A null from the module throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideUserFeatureConfigs(contextProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new instance each time it is called, typed as the Factory interface.
   */
  public static Factory<Preference<UserFeatureConfigs>> create(DataModule module,
      Provider<TortevoApplication> contextProvider, Provider<ObjectMapper> mapperProvider) {
    return new DataModule_ProvideUserFeatureConfigsFactory(module, contextProvider, mapperProvider);
  }
}
