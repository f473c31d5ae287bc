/*
 * Dagger factory that exposes CountriesUseCase as ILoadCountriesUseCase<List<Country>>: get()
 * takes the instance from the provider and returns it unchanged through
 * CountriesListModule.provideLoadDataUseCase. Whether repeated calls share one use case therefore
 * depends only on how that provider is scoped.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.CountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class CountriesListModule_ProvideLoadDataUseCaseFactory
    implements Factory<ILoadCountriesUseCase<List<Country>>> {
  private final CountriesListModule module;

  private final Provider<CountriesUseCase> useCaseProvider;

  public CountriesListModule_ProvideLoadDataUseCaseFactory(
      CountriesListModule module, Provider<CountriesUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ILoadCountriesUseCase<List<Country>> get() {
    // Preconditions.checkNotNull turns a null use case from the provider into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoadDataUseCase(useCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadCountriesUseCase<List<Country>>>
      create(CountriesListModule module, Provider<CountriesUseCase> useCaseProvider) {
    return new CountriesListModule_ProvideLoadDataUseCaseFactory(module, useCaseProvider);
  }
}
