/*
 * View contract for a standardized registration page that joins club-member registration with the
 * shared page contract, and adds name and email fields, lookup layout state, loading and content
 * screen switching, and a terms-of-use display for a brand.
 */
package com.tortevo.mobile.register.view;

import com.tortevo.mobile.core.util.IdentityProvider;

public interface IStandardizedRegistrationView<FD, FE> extends
        IClubMemberRegistrationView,
        IRegistrationPageView<FD, FE> {

    void displayFirstName(String firstName);

    void displayLastName(String lastName);

    void displayEmail(String email);

    void changeLookupLayoutState(boolean disabledLookup, boolean visibleLookup);

    void switchScreenStateDelayed(boolean showLoadingView, boolean showContentView, boolean enabled, int delayMs);

    void switchScreenState(boolean showLoadingView, boolean showContentView, boolean enabled);

    void showTermsOfUse(IdentityProvider.TermsOfUse brand, boolean isTermsChecked);

    @Override
    void showTermsAndConditionsError();
}
