/*
 * Follows the same pattern for IFeaturesRepository. get() obtains a FeaturesRepository from
 * featuresRepositoryProvider each time, passes it to module.featuresRepository, and checks that
 * the returned value is not null before giving it to the caller. The factory keeps no instance of
 * its own, so any caching comes from the provider.
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.storage.repository.FeaturesRepository;
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_FeaturesRepositoryFactory
        implements Factory<IFeaturesRepository> {
  private final ApplicationModule module;
  private final Provider<FeaturesRepository> featuresRepositoryProvider;

  public ApplicationModule_FeaturesRepositoryFactory(
      ApplicationModule module,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert featuresRepositoryProvider != null;
    this.featuresRepositoryProvider = featuresRepositoryProvider;
  }

  @Override
  public IFeaturesRepository get() {
    return Preconditions.checkNotNull(
        module.featuresRepository(featuresRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, taking the same arguments and applying the same
   * assertions.
   */
  public static Factory<IFeaturesRepository> create(
      ApplicationModule module,
      Provider<FeaturesRepository> featuresRepositoryProvider) {
    return new ApplicationModule_FeaturesRepositoryFactory(module, featuresRepositoryProvider);
  }
}
