/*
 * Creates ReasonsVMConverter instances for Dagger by pulling Resources and the features repository
 * from two providers. The static create method is how a component wires the providers in. The
 * asserts reject null providers only when Java assertions are enabled.
 */
package com.tortevo.mobile.rate_club_visit.conversion;

import android.content.res.Resources;

import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReasonsVMConverter_Factory implements Factory<ReasonsVMConverter> {
  private final Provider<Resources> resProvider;

  private final Provider<IFeaturesRepository> featuresRepositoryProvider;

  public ReasonsVMConverter_Factory(
      Provider<Resources> resProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    assert resProvider != null;
    this.resProvider = resProvider;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public ReasonsVMConverter get() {
    // The converter reads the repository in its constructor, so each get() performs a fresh
    // feature lookup.
    return new ReasonsVMConverter(resProvider.get(), featuresRepositoryProvider.get());
  }

  public static Factory<ReasonsVMConverter> create(
      Provider<Resources> resProvider,
      Provider<IFeaturesRepository> featuresRepositoryProvider) {
    return new ReasonsVMConverter_Factory(resProvider, featuresRepositoryProvider);
  }
}
