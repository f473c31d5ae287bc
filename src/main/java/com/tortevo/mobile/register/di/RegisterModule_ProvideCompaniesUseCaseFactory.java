/*
 * Supplies the company-list loader to the dependency graph. Each get call takes a
 * CompaniesObservableUseCase from its provider, passes it to
 * RegisterModule.provideCompaniesUseCase, and returns the result as an ILoadDataUseCase of a
 * Company list. Nothing is cached here, so how long an instance lives depends on the provider.
 */
package com.tortevo.mobile.register.di;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.usecases.ILoadDataUseCase;
import com.tortevo.mobile.register.usecases.CompaniesObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RegisterModule_ProvideCompaniesUseCaseFactory implements Factory<ILoadDataUseCase<List<Company>>> {
  private final RegisterModule module;

  private final Provider<CompaniesObservableUseCase> companiesObservableUseCaseProvider;

  public RegisterModule_ProvideCompaniesUseCaseFactory(RegisterModule module,
      Provider<CompaniesObservableUseCase> companiesObservableUseCaseProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // is stored and fails later, inside get.
    assert module != null;
    this.module = module;
    assert companiesObservableUseCaseProvider != null;
    this.companiesObservableUseCaseProvider = companiesObservableUseCaseProvider;
  }

  @Override
  public ILoadDataUseCase<List<Company>> get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never get null.
    return Preconditions.checkNotNull(
        module.provideCompaniesUseCase(companiesObservableUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadDataUseCase<List<Company>>> create(RegisterModule module,
      Provider<CompaniesObservableUseCase> companiesObservableUseCaseProvider) {
    return new RegisterModule_ProvideCompaniesUseCaseFactory(module, companiesObservableUseCaseProvider);
  }
}
