/*
 * Binds IRegistrationUseCase for the standardized flow by passing a RegistrationUseCase from its
 * provider through the module's provideRegistrationUse. Each get() fetches a value from the
 * provider, calls the module, and refuses a null result.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedRegistrationModule_ProvideRegistrationUseFactory
    implements Factory<IRegistrationUseCase> {
  private final StandardizedRegistrationModule module;

  /**
   * Read in get(), not in the constructor, so building this factory does not build a use case.
   */
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public StandardizedRegistrationModule_ProvideRegistrationUseFactory(
      StandardizedRegistrationModule module,
      Provider<RegistrationUseCase> registrationUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
  }

  @Override
  public IRegistrationUseCase get() {
    // Throws NullPointerException with the given message if the module hands back null.
    return Preconditions.checkNotNull(
        module.provideRegistrationUse(registrationUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegistrationUseCase> create(
      StandardizedRegistrationModule module,
      Provider<RegistrationUseCase> registrationUseCaseProvider) {
    return new StandardizedRegistrationModule_ProvideRegistrationUseFactory(
        module, registrationUseCaseProvider);
  }
}
