/*
 * Dagger factory that returns the navigation stored in CountriesListModule. If the fragment had no
 * activity when the module was built, the stored value is null and get() throws
 * NullPointerException through Preconditions.checkNotNull.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountriesListModule_ProvideCountriesItemNavigationFactory
    implements Factory<CountriesItemNavigation> {
  private final CountriesListModule module;

  public CountriesListModule_ProvideCountriesItemNavigationFactory(CountriesListModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CountriesItemNavigation get() {
    return Preconditions.checkNotNull(
        module.provideCountriesItemNavigation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountriesItemNavigation> create(CountriesListModule module) {
    return new CountriesListModule_ProvideCountriesItemNavigationFactory(module);
  }
}
