/*
 * Dagger factory for the feature use case interface: get() takes a concrete use case from the
 * provider, routes it through the module's binding method, and rejects a null result with
 * NullPointerException.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.usecases.AppRatingFeatureUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingFeatureUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_AppRatingFeatureUseCaseFactory implements Factory<IAppRatingFeatureUseCase> {
  private final AppRatingModule module;
  private final Provider<AppRatingFeatureUseCase> useCaseProvider;

  /**
   * These asserts on the arguments run only when Java assertions are enabled.
   */
  public AppRatingModule_AppRatingFeatureUseCaseFactory(AppRatingModule module, Provider<AppRatingFeatureUseCase> useCaseProvider) {  
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override 
  public IAppRatingFeatureUseCase get() {  
    // This factory caches nothing; any single-instance behaviour has to come from the provider
    // passed in.
    return Preconditions.checkNotNull(
        module.appRatingFeatureUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingFeatureUseCase> create(AppRatingModule module, Provider<AppRatingFeatureUseCase> useCaseProvider) {
    return new AppRatingModule_AppRatingFeatureUseCaseFactory(module, useCaseProvider);
  }
}
