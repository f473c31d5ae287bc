/*
 * Dagger factory that builds a new AppTourUseCase on each get call, taking the repository from its
 * provider at that moment.
 */
package com.tortevo.mobile.core.usecases;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppTourUseCase_Factory implements Factory<AppTourUseCase> {

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public AppTourUseCase_Factory(
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    // Checked only when Java assertions are enabled, so a null provider otherwise passes.
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public AppTourUseCase get() {
    return new AppTourUseCase(
        featuresRepositoryProvider.get());
  }

  public static Factory<AppTourUseCase> create(
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new AppTourUseCase_Factory(featuresRepositoryProvider);
  }
}
