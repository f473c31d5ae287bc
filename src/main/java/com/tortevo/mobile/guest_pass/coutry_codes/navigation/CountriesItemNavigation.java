/*
 * Navigation callback that receives the Country picked from the list.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.navigation;

import com.tortevo.mobile.core.model.Country;

public interface CountriesItemNavigation {

    void goBackToGuestPassSetupScreen(Country country);
}
