package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the country list adapter: each get() asks its providers for a view creator
 * and then a presenter, passes both to CountriesListModule.provideCountriesBaseSingleTypeAdapter
 * and returns the new MVPAdapter. A null result is turned into a NullPointerException with a
 * message instead of being passed on.
 */
public final class CountriesListModule_ProvideCountriesBaseSingleTypeAdapterFactory
    implements Factory<BaseSingleTypeAdapter<Country>> {
  private final CountriesListModule module;

  private final Provider<ViewCreator<BaseDataView>> viewCreatorProvider;

  private final Provider<CountriesListPresenter> countriesListPresenterProvider;

  public CountriesListModule_ProvideCountriesBaseSingleTypeAdapterFactory(
      CountriesListModule module,
      Provider<ViewCreator<BaseDataView>> viewCreatorProvider,
      Provider<CountriesListPresenter> countriesListPresenterProvider) {
    // These asserts run only when assertions are enabled, so without them null arguments are
    // stored and surface as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert viewCreatorProvider != null;
    this.viewCreatorProvider = viewCreatorProvider;
    assert countriesListPresenterProvider != null;
    this.countriesListPresenterProvider = countriesListPresenterProvider;
  }

  @Override
  public BaseSingleTypeAdapter<Country> get() {
    return Preconditions.checkNotNull(
        module.provideCountriesBaseSingleTypeAdapter(
            viewCreatorProvider.get(), countriesListPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that does the same as the constructor, typed as the Factory interface.
   */
  public static Factory<BaseSingleTypeAdapter<Country>>
      create(
          CountriesListModule module,
          Provider<ViewCreator<BaseDataView>> viewCreatorProvider,
          Provider<CountriesListPresenter> countriesListPresenterProvider) {
    return new CountriesListModule_ProvideCountriesBaseSingleTypeAdapterFactory(
        module, viewCreatorProvider, countriesListPresenterProvider);
  }
}
