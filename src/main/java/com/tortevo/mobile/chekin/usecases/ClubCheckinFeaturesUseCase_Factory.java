/*
 * Dagger factory that builds a new ClubCheckinFeaturesUseCase on every get(). It keeps one
 * provider for each constructor argument and resolves all three at construction time of the use
 * case, not when the factory is made. The static create method is the entry point and does the
 * same as the constructor.
 */
package com.tortevo.mobile.chekin.usecases;

import android.content.Context;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;
import com.tortevo.mobile.core.util.BrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubCheckinFeaturesUseCase_Factory
    implements Factory<ClubCheckinFeaturesUseCase> {
  private final Provider<Context> contextProvider;
  private final Provider<BrandConfig> brandConfigProvider;
  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public ClubCheckinFeaturesUseCase_Factory(
      Provider<Context> contextProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // These asserts run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public ClubCheckinFeaturesUseCase get() {
    // Nothing is cached; each call asks all three providers again.
    return new ClubCheckinFeaturesUseCase(
        contextProvider.get(), brandConfigProvider.get(), featuresRepositoryProvider.get());
  }

  public static Factory<ClubCheckinFeaturesUseCase> create(
      Provider<Context> contextProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new ClubCheckinFeaturesUseCase_Factory(
        contextProvider, brandConfigProvider, featuresRepositoryProvider);
  }
}
