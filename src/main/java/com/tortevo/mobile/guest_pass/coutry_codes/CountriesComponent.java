/*
 * Injects a CountriesListFragment, the only injection target this component declares.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

public interface CountriesComponent {
   void inject(CountriesListFragment fragment);
}
