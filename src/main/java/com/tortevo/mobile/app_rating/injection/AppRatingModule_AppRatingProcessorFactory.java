/*
 * Dagger factory for the rating processor interface: each get() obtains a concrete processor from
 * the provider and returns it through the module's binding, failing with NullPointerException on
 * null.
 */
package com.tortevo.mobile.app_rating.injection;

import com.tortevo.mobile.app_rating.processor.AppRatingProcessor;
import com.tortevo.mobile.app_rating.processor.IAppRatingProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_AppRatingProcessorFactory implements Factory<IAppRatingProcessor> {
  private final AppRatingModule module;
  private final Provider<AppRatingProcessor> processorProvider;

  public AppRatingModule_AppRatingProcessorFactory(AppRatingModule module, Provider<AppRatingProcessor> processorProvider) {  
    assert module != null;
    this.module = module;
    assert processorProvider != null;
    this.processorProvider = processorProvider;
  }

  @Override 
  public IAppRatingProcessor get() {  
    // The provider is asked first and the module second; the module returns its argument
    // unchanged, so this null check in effect tests the provider's result.
    return Preconditions.checkNotNull(
        module.appRatingProcessor(processorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRatingProcessor> create(AppRatingModule module, Provider<AppRatingProcessor> processorProvider) {
    return new AppRatingModule_AppRatingProcessorFactory(module, processorProvider);
  }
}
