/*
 * Binds ILoginUseCases to StandardizedLoginUseCases: each get() resolves the concrete use cases
 * from its provider and passes them through the module's provideLoginUseCases, which returns the
 * argument unchanged. Consumers of the interface therefore receive exactly the object that
 * provider supplies.
 */
package com.tortevo.mobile.login.di;

import com.tortevo.mobile.login.usecases.ILoginUseCases;
import com.tortevo.mobile.login.usecases.StandardizedLoginUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginUseCasesFactory
    implements Factory<ILoginUseCases> {
  private final StandardizedLoginComponent.StandardizedLoginModule module;

  /**
   * Yields the concrete use cases; the module only exposes them under the ILoginUseCases type.
   */
  private final Provider<StandardizedLoginUseCases> standardLoginUseCasesProvider;

  public StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginUseCasesFactory(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<StandardizedLoginUseCases> standardLoginUseCasesProvider) {
    // Checked only with assertions enabled; a null argument otherwise fails when get() runs.
    assert module != null;
    this.module = module;
    assert standardLoginUseCasesProvider != null;
    this.standardLoginUseCasesProvider = standardLoginUseCasesProvider;
  }

  @Override
  public ILoginUseCases get() {
    // Concrete use cases are fetched, then passed through unchanged; null throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginUseCases(standardLoginUseCasesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoginUseCases> create(
      StandardizedLoginComponent.StandardizedLoginModule module,
      Provider<StandardizedLoginUseCases> standardLoginUseCasesProvider) {
    return new StandardizedLoginComponent_StandardizedLoginModule_ProvideLoginUseCasesFactory(module, standardLoginUseCasesProvider);
  }
}
