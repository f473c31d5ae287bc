/*
 * Dagger factory that yields the lookup use case as its interface. It fetches a
 * LookupByEmailUseCase from the provider and passes it through the module's binding method.
 */
package com.tortevo.mobile.start.di;

import com.tortevo.mobile.start.usecase.ILookupByEmailUseCase;
import com.tortevo.mobile.start.usecase.LookupByEmailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookupByEmailModule_ProvideLookupByEmailUseCaseFactory implements Factory<ILookupByEmailUseCase> {
  private final LookupByEmailModule module;
  private final Provider<LookupByEmailUseCase> lookupByEmailUseCaseProvider;

  public LookupByEmailModule_ProvideLookupByEmailUseCaseFactory(
      LookupByEmailModule module, Provider<LookupByEmailUseCase> lookupByEmailUseCaseProvider) {
    // Assertions only run when enabled, so a null argument is caught here only in builds that turn
    // them on.
    assert module != null;
    this.module = module;
    assert lookupByEmailUseCaseProvider != null;
    this.lookupByEmailUseCaseProvider = lookupByEmailUseCaseProvider;
  }

  /**
   * The provider is queried on every call, so whether callers share one use case depends on that
   * provider. A null from the module throws NullPointerException.
   */
  @Override
  public ILookupByEmailUseCase get() {
    return Preconditions.checkNotNull(
        module.provideLookupByEmailUseCase(lookupByEmailUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILookupByEmailUseCase> create(
      LookupByEmailModule module, Provider<LookupByEmailUseCase> lookupByEmailUseCaseProvider) {
    return new LookupByEmailModule_ProvideLookupByEmailUseCaseFactory(module, lookupByEmailUseCaseProvider);
  }
}
