/*
 * Callback interface with a single method that receives a chosen Country.
 */
package com.tortevo.mobile.guest_pass.coutry_codes;

import com.tortevo.mobile.core.model.Country;

public interface CountriesItemActionsListener {
   void onCountrySelected(Country country);
}
