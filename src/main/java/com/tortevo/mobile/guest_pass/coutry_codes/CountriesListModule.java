/*
 * Dagger module that wires the country list screen: the navigation passed in at construction, a
 * view creator producing CountryItemView rows, an MVPAdapter that combines that creator with the
 * presenter, the CountriesListView built around the adapter, and CountriesUseCase exposed as the
 * loader use case. The providers form a chain from view creator to adapter to list view, so the
 * list view reaches the presenter through its adapter.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.presentation.DefaultViewCreator;
import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.core.presentation.adapter.BaseSingleTypeAdapter;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter;
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.CountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountryItemView;

import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class CountriesListModule {
   protected CountriesItemNavigation countriesItemNavigation;

   /**
    * CountriesListFragment passes its activity cast to CountriesItemNavigation; a null activity
    * would be stored here as null.
    */
   public CountriesListModule(CountriesItemNavigation countriesItemNavigation) {
      this.countriesItemNavigation = countriesItemNavigation;
   }

   @Provides
   CountriesItemNavigation provideCountriesItemNavigation() {
      return countriesItemNavigation;
   }

   @Provides
   ViewCreator<BaseDataView> provideViewCreator() {
      return new DefaultViewCreator<>(CountryItemView.class);
   }

   @Provides
    BaseSingleTypeAdapter<Country> provideCountriesBaseSingleTypeAdapter(ViewCreator<BaseDataView> viewCreator,
                                                                         CountriesListPresenter countriesListPresenter) {
      return new MVPAdapter<>(viewCreator, countriesListPresenter);
   }

   @Provides
   CountriesListView provideCountriesListView(BaseSingleTypeAdapter<Country> adapter) {
      return new CountriesListView<>(adapter);
   }

   /**
    * Lets consumers ask for ILoadCountriesUseCase<List<Country>> and receive the injected
    * CountriesUseCase instance unchanged.
    */
   @Provides
   ILoadCountriesUseCase<List<Country>> provideLoadDataUseCase(CountriesUseCase useCase) {
      return useCase;
   }
}
