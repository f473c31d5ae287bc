/*
 * Supplies FeaturesUseCase instances for Dagger. create wraps the three providers, and each get
 * call asks every provider for its current value and builds a new use case, so this factory shares
 * or caches nothing between calls.
 */
package com.tortevo.mobile.core.usecases;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.BrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesUseCase_Factory implements Factory<FeaturesUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public FeaturesUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // These null checks are assert statements, so they run only when the JVM has assertions
    // enabled; otherwise a null provider shows up later as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public FeaturesUseCase get() {
    return new FeaturesUseCase(
        contextProvider.get(), brandConfigProvider.get(), featuresRepositoryProvider.get());
  }

  public static Factory<FeaturesUseCase> create(
      Provider<Context> contextProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new FeaturesUseCase_Factory(
        contextProvider, brandConfigProvider, featuresRepositoryProvider);
  }
}
