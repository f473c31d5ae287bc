/*
 * Supplies IAbcRegistrationUseCase by taking an AbcRegistrationUseCase from its provider and
 * passing it through MigrateToAbcModule.provideAbcRegistrationUseCase. Each get() asks the
 * provider again, then throws NullPointerException if the module returned null.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideAbcRegistrationUseCaseFactory implements Factory<IAbcRegistrationUseCase> {
  private final MigrateToAbcModule module;
  private final Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider;

  public MigrateToAbcModule_ProvideAbcRegistrationUseCaseFactory(MigrateToAbcModule module, Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and surfaces later at get().
    assert module != null;
    this.module = module;
    assert abcRegistrationUseCaseProvider != null;
    this.abcRegistrationUseCaseProvider = abcRegistrationUseCaseProvider;
  }

  @Override 
  public IAbcRegistrationUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideAbcRegistrationUseCase(abcRegistrationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<IAbcRegistrationUseCase> create(MigrateToAbcModule module, Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider) {  
    return new MigrateToAbcModule_ProvideAbcRegistrationUseCaseFactory(module, abcRegistrationUseCaseProvider);
  }
}
