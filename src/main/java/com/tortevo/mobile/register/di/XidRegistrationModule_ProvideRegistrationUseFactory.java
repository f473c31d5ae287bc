/*
 * Binds IRegistrationUseCase for the xid flow. The module's provideRegistrationUse returns the
 * RegistrationUseCase it is given, so get() in effect forwards the provider's value after a null
 * check.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.IRegistrationUseCase;
import com.tortevo.mobile.register.usecases.RegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XidRegistrationModule_ProvideRegistrationUseFactory
    implements Factory<IRegistrationUseCase> {
  private final XidRegistrationModule module;

  /**
   * Read only inside get(), so constructing the factory does not touch the use case.
   */
  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  public XidRegistrationModule_ProvideRegistrationUseFactory(
      XidRegistrationModule module, Provider<RegistrationUseCase> registrationUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert registrationUseCaseProvider != null;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
  }

  @Override
  public IRegistrationUseCase get() {
    // A null from the provider passes through the module and becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideRegistrationUse(registrationUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRegistrationUseCase> create(
      XidRegistrationModule module, Provider<RegistrationUseCase> registrationUseCaseProvider) {
    return new XidRegistrationModule_ProvideRegistrationUseFactory(
        module, registrationUseCaseProvider);
  }
}
