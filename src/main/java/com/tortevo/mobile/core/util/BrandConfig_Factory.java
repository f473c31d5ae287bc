/*
 * Dagger factory for BrandConfig: each get() asks the provider for an IFeaturesRepository and
 * builds a new BrandConfig, so any reuse of one instance depends on scoping outside this class.
 */
package com.tortevo.mobile.core.util;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandConfig_Factory implements Factory<BrandConfig> {
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public BrandConfig_Factory(Provider<IFeaturesRepository> featuresRepositoryProvider) {
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public BrandConfig get() {
    return new BrandConfig(featuresRepositoryProvider.get());
  }

  /**
   * Static entry point returning a new factory around the given provider.
   */
  public static Factory<BrandConfig> create(Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new BrandConfig_Factory(featuresRepositoryProvider);
  }
}
