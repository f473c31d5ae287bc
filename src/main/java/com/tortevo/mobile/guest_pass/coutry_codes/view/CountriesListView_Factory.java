/*
 * Dagger factory for CountriesListView, generic in the same listener type P as the view. Each
 * get() asks adapterProvider for a BaseSingleTypeAdapter of Country and builds a new view with it.
 * It then runs the members injector over the view before returning it. create() infers P at the
 * call site and builds the factory.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.view;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.view.listeners.ILoadMoreActionsListener;
import com.tortevo.mobile.core.presentation.view.listeners.IRefreshActionsListener;
import com.tortevo.mobile.deals.view.listeners.DealItemActionsListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CountriesListView_Factory<
        P extends IRefreshActionsListener & ILoadMoreActionsListener
                & DealItemActionsListener>
    implements Factory<CountriesListView<P>> {
  private final MembersInjector<CountriesListView<P>>
      countriesListViewMembersInjector;
  private final Provider<BaseSingleTypeAdapter<Country>>
      adapterProvider;

  public CountriesListView_Factory(
      MembersInjector<CountriesListView<P>> countriesListViewMembersInjector,
      Provider<BaseSingleTypeAdapter<Country>> adapterProvider) {
    // Java asserts: null is only rejected when assertions are enabled.
    assert countriesListViewMembersInjector != null;
    this.countriesListViewMembersInjector = countriesListViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CountriesListView<P> get() {
    // Every call returns a new view. Whether two views share one adapter depends on how
    // adapterProvider is scoped.
    return MembersInjectors.injectMembers(
        countriesListViewMembersInjector,
        new CountriesListView<P>(adapterProvider.get()));
  }

  /**
   * Infers P from the caller and forwards both arguments to the constructor unchanged.
   */
  public static <
          P extends IRefreshActionsListener & ILoadMoreActionsListener
                  & DealItemActionsListener>
      Factory<CountriesListView<P>> create(
          MembersInjector<CountriesListView<P>> countriesListViewMembersInjector,
          Provider<BaseSingleTypeAdapter<Country>> adapterProvider) {
    return new CountriesListView_Factory<P>(
        countriesListViewMembersInjector, adapterProvider);
  }
}
