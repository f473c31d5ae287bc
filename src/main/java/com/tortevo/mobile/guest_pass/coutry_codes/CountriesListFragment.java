/*
 * Searchable country list that forwards each change of the typed text to its presenter. Injection
 * builds a CountriesListModule from the host activity cast to CountriesItemNavigation, so any host
 * must implement that interface or the cast throws ClassCastException.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.fragments.BaseDataSearchFragment;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;
import com.tortevo.mobile.guest_pass.coutry_codes.presenters.CountriesListPresenter;
import com.tortevo.mobile.guest_pass.coutry_codes.view.CountriesListView;
import com.tortevo.mobile.inject.components.FragmentComponent;

public class CountriesListFragment extends BaseDataSearchFragment<CountriesListView, CountriesListPresenter> {

   /**
    * CountriesListActivity looks the fragment up by this tag before adding one.
    */
   public static final String FRAGMENT_TAG = "CountriesListFragment";

   public static CountriesListFragment createInstance() {
      return new CountriesListFragment();
   }

   @Override
    protected void injectMVPComponents(FragmentComponent fragmentComponent) {
      fragmentComponent.addCountriesComponent(new CountriesListModule((CountriesItemNavigation) getActivity())).inject(this);
    }

   @Override
   protected void onQueryTextChange(String newText) {
      getMVPPresenter().onSearchTextChanged(newText);
   }

   @Override
   protected String getSearchHint() {
      return getString(R.string.search_by_name);
   }
}
