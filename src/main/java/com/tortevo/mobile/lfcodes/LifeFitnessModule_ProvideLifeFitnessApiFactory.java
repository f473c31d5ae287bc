/*
 * Dagger factory for LifeFitnessApi: each get takes a client from the provider, passes it through
 * the module method and turns a null result into a NullPointerException with the given message.
 * The factory caches nothing, so each get returns whatever the module returns for a fresh provider
 * call.
 */
package com.tortevo.mobile.lfcodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifeFitnessModule_ProvideLifeFitnessApiFactory implements Factory<LifeFitnessApi> {
  private final LifeFitnessModule module;
  private final Provider<LifeFitnessClient> lifeFitnessClientProvider;

  public LifeFitnessModule_ProvideLifeFitnessApiFactory(LifeFitnessModule module, Provider<LifeFitnessClient> lifeFitnessClientProvider) {  
    assert module != null;
    this.module = module;
    assert lifeFitnessClientProvider != null;
    this.lifeFitnessClientProvider = lifeFitnessClientProvider;
  }

  @Override
  public LifeFitnessApi get() {  
    return Preconditions.checkNotNull(
        module.provideLifeFitnessApi(lifeFitnessClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeFitnessApi> create(LifeFitnessModule module, Provider<LifeFitnessClient> lifeFitnessClientProvider) {  
    return new LifeFitnessModule_ProvideLifeFitnessApiFactory(module, lifeFitnessClientProvider);
  }
}
