/*
 * Dagger factory that asks its provider for the country adapter and passes it to
 * CountriesListModule.provideCountriesListView, returning the CountriesListView that wraps it.
 * Each get() makes a new view around whatever adapter the provider returns, and a null view
 * becomes a NullPointerException with a message.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesListModule_ProvideCountriesListViewFactory
    implements Factory<CountriesListView> {
  private final CountriesListModule module;

  private final Provider<BaseSingleTypeAdapter<Country>> adapterProvider;

  public CountriesListModule_ProvideCountriesListViewFactory(
      CountriesListModule module, Provider<BaseSingleTypeAdapter<Country>> adapterProvider) {
    // These asserts run only with assertions enabled; without them null arguments are kept and
    // fail on get().
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CountriesListView get() {
    return Preconditions.checkNotNull(
        module.provideCountriesListView(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountriesListView>
      create(
          CountriesListModule module,
          Provider<BaseSingleTypeAdapter<Country>> adapterProvider) {
    return new CountriesListModule_ProvideCountriesListViewFactory(module, adapterProvider);
  }
}
