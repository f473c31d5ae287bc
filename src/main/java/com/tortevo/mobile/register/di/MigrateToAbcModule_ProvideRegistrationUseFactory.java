/*
 * Supplies IRegistrationUseCase by taking a MigrateToAbcRegistrationUseCase from its provider and
 * passing it through MigrateToAbcModule.provideRegistrationUse.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.MigrateToAbcRegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MigrateToAbcModule_ProvideRegistrationUseFactory implements Factory<IRegistrationUseCase> {
  private final MigrateToAbcModule module;
  private final Provider<MigrateToAbcRegistrationUseCase> registrationUseCaseProvider;

  public MigrateToAbcModule_ProvideRegistrationUseFactory(MigrateToAbcModule module, Provider<MigrateToAbcRegistrationUseCase> registrationUseCaseProvider) {
    // Checked only with assertions enabled.
    assert module != null;
    this.module = module;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
  }

  @Override 
  public IRegistrationUseCase get() {  
    // The error-code plugin factory also requests MigrateToAbcRegistrationUseCase directly, so
    // this binding covers only injection sites that ask for the interface; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRegistrationUse(registrationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<IRegistrationUseCase> create(MigrateToAbcModule module, Provider<MigrateToAbcRegistrationUseCase> registrationUseCaseProvider) {  
    return new MigrateToAbcModule_ProvideRegistrationUseFactory(module, registrationUseCaseProvider);
  }
}
