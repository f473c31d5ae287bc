/*
 * Injection factory that builds a new AppRatingFeatureUseCase on each get call, taking the
 * BrandConfig from its provider at that time rather than when the factory is created.
 */
package com.tortevo.mobile.app_rating.usecases;

import com.tortevo.mobile.core.util.BrandConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppRatingFeatureUseCase_Factory implements Factory<AppRatingFeatureUseCase> {
  private final Provider<BrandConfig> brandConfigProvider;

  public AppRatingFeatureUseCase_Factory(Provider<BrandConfig> brandConfigProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider fails later
    // with a NullPointerException in get.
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public AppRatingFeatureUseCase get() {
    return new AppRatingFeatureUseCase(brandConfigProvider.get());  }

  public static Factory<AppRatingFeatureUseCase> create(Provider<BrandConfig> brandConfigProvider) {
    return new AppRatingFeatureUseCase_Factory(brandConfigProvider);
  }
}
