/*
 * Binds IFeaturesUseCase by passing the FeaturesUseCase from its provider into
 * ApplicationModule.provideFeaturesUseCase and returning the module's value. Construction only
 * stores the two inputs; all the work happens in get().
 */
package com.tortevo.mobile;

import com.tortevo.mobile.core.usecases.FeaturesUseCase;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeaturesUseCaseFactory implements Factory<IFeaturesUseCase> {
  private final ApplicationModule module;
  /**
   * Concrete use case source, fetched on every get() before the module call.
   */
  private final Provider<FeaturesUseCase> featuresUseCaseProvider;

  public ApplicationModule_ProvideFeaturesUseCaseFactory(ApplicationModule module, Provider<FeaturesUseCase> featuresUseCaseProvider) {  
    assert module != null;
    this.module = module;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
  }

  @Override
  public IFeaturesUseCase get() {  
    // The module's return value must be non-null; otherwise NullPointerException with the message
    // below is thrown.
    return Preconditions.checkNotNull(
        module.provideFeaturesUseCase(featuresUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IFeaturesUseCase> create(ApplicationModule module, Provider<FeaturesUseCase> featuresUseCaseProvider) {  
    return new ApplicationModule_ProvideFeaturesUseCaseFactory(module, featuresUseCaseProvider);
  }
}
