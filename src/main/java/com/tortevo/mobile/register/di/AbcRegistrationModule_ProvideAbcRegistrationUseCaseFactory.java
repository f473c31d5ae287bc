/*
 * Supplies IAbcRegistrationUseCase. On each get() it pulls an AbcRegistrationUseCase from its
 * provider, passes it through the module's provide method, and rejects a null result.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.register.usecases.AbcRegistrationUseCase;
import com.tortevo.mobile.register.usecases.IAbcRegistrationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbcRegistrationModule_ProvideAbcRegistrationUseCaseFactory implements Factory<IAbcRegistrationUseCase> {
  private final AbcRegistrationModule module;
  private final Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider;

  public AbcRegistrationModule_ProvideAbcRegistrationUseCaseFactory(AbcRegistrationModule module, Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert abcRegistrationUseCaseProvider != null;
    this.abcRegistrationUseCaseProvider = abcRegistrationUseCaseProvider;
  }

  @Override
  public IAbcRegistrationUseCase get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null. Nothing is cached here, so whether callers share one instance depends on the
    // provider passed in.
    return Preconditions.checkNotNull(
        module.provideAbcRegistrationUseCase(abcRegistrationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAbcRegistrationUseCase> create(AbcRegistrationModule module, Provider<AbcRegistrationUseCase> abcRegistrationUseCaseProvider) {  
    return new AbcRegistrationModule_ProvideAbcRegistrationUseCaseFactory(module, abcRegistrationUseCaseProvider);
  }
}
