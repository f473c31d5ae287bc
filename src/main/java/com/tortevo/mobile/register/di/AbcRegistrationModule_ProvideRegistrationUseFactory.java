/*
 * Supplies IRegistrationUseCase by taking a RegistrationUseCase from its provider on each get()
 * and passing it through the module, rejecting null.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideRegistrationUseFactory implements Factory<IRegistrationUseCase> {
  private final AbcRegistrationModule module;
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public AbcRegistrationModule_ProvideRegistrationUseFactory(AbcRegistrationModule module, Provider<RegistrationUseCase> registrationUseCaseProvider) {  
    // These checks run only with assertions enabled, so a null provider otherwise fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
  }

  @Override
  public IRegistrationUseCase get() {  
    // Nothing is stored between calls. If the module ever returns null, checkNotNull throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideRegistrationUse(registrationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegistrationUseCase> create(AbcRegistrationModule module, Provider<RegistrationUseCase> registrationUseCaseProvider) {  
    return new AbcRegistrationModule_ProvideRegistrationUseFactory(module, registrationUseCaseProvider);
  }
}
