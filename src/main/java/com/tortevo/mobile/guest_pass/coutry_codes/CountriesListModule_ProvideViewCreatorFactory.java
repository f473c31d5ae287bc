/*
 * Dagger factory that returns CountriesListModule.provideViewCreator(), a new DefaultViewCreator
 * for CountryItemView on every get(); a null result is rejected by Preconditions.checkNotNull.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesListModule_ProvideViewCreatorFactory
    implements Factory<ViewCreator<BaseDataView>> {
  private final CountriesListModule module;

  public CountriesListModule_ProvideViewCreatorFactory(CountriesListModule module) {
    // Checked only when assertions are enabled, so a null module otherwise fails on get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewCreator<BaseDataView> get() {
    return Preconditions.checkNotNull(
        module.provideViewCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewCreator<BaseDataView>> create(CountriesListModule module) {
    return new CountriesListModule_ProvideViewCreatorFactory(module);
  }
}
