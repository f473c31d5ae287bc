/*
 * Supplies a Preference<BrandFeatureConfigs> by passing the application object and an ObjectMapper
 * to DataModule.provideBrandFeatureConfigs. Both are taken from their providers at call time.
 * Nothing is cached here, so every get() call asks the module again.
 */
package com.tortevo.mobile.core.module;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBrandFeatureConfigsFactory implements Factory<Preference<BrandFeatureConfigs>> {
  private final DataModule module;

  private final Provider<TortevoApplication> contextProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public DataModule_ProvideBrandFeatureConfigsFactory(DataModule module,
      Provider<TortevoApplication> contextProvider, Provider<ObjectMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Preference<BrandFeatureConfigs> get() {
    // The providers are read left to right, context before mapper. A null result from the module
    // raises NullPointerException with the message instead of being returned.
    return Preconditions.checkNotNull(module.provideBrandFeatureConfigs(contextProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor but returns the instance typed as the
   * Factory interface.
   */
  public static Factory<Preference<BrandFeatureConfigs>> create(DataModule module,
      Provider<TortevoApplication> contextProvider, Provider<ObjectMapper> mapperProvider) {
    return new DataModule_ProvideBrandFeatureConfigsFactory(module, contextProvider, mapperProvider);
  }
}
