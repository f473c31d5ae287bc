/*
 * Declares the callbacks for the guest pass setup flow: notices of changed field values as raw
 * Strings, selections carrying a Company, Country or FirstVisitTimeInterval, and actions for
 * navigation, dialogs and list pickers. Every method returns void, so no result comes back to the
 * caller through this interface.
 */
package com.tortevo.mobile.guest_pass.setup.listeners;

import android.support.annotation.NonNull;

import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

/**
 * Any implementer must supply all of these methods, because none has a default body.
 */
public interface ISetupGuestPassListener {
    void goToDashboardOrInAppTour();

    void addToCalendarIfItIsAvailable();

    void goToLoginScreen(String email);

    void reportSignInError(String errorText);

    void submitForm();

    void onResetPassword(String email);

    void onClubSelected(@NonNull Company selectedClub);

    void onClubReadyRegistrationSucceed();

    void onCountrySelected(Country country);

    /**
     * The value-changed callbacks take plain Strings with no nullness annotation, unlike the two
     * selection callbacks, so implementers should expect null or empty values.
     */
    void onEmailValueChanged(String email);

    void onPasswordValueChanged(String password);

    void onFirstNameValueChanged(String firstName);

    void onLastNameValueChanged(String lastName);

    void onPhoneNumberValueChanged(String phoneNumber);

    /**
     * The first visit comes in two forms: this method takes a String, while onFirstVisitSelected
     * takes a non-null FirstVisitTimeInterval.
     */
    void onFirstVisitValueChanged(String dateTimeValue);

    void onFirstVisitSelected(@NonNull FirstVisitTimeInterval firstVisitTimeInterval);

    void onHomeClubValuedChanged(String homeClubValue);

    void onDialogThanksButtonClicked();

    void onActiveMembershipErrorShown(String title, String message, String confirmButtonText);

    void onInvalidConfigDismiss();

    void onUpArrowClick();

    void selectAutomaticallyCompanyFromList();

    void selectManuallyCompanyFromList();

    void selectCountryFromList();

    void openLiabilityTermsScreen();

    void openTermsScreen();

    void openFirstVisitPickerScreen();

    void updateClubConfig();

    void updateFirstVisitFieldVisibility();
}
