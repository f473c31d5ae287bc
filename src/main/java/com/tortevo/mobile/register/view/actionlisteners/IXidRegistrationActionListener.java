/*
 * Reports each profile field as its value changes, on top of the reset-password and error-report
 * actions of the sign-up error dialogs.
 */
package com.tortevo.mobile.register.view.actionlisteners;

/**
 * Actions of the profile page of the xid registration.
 */
public interface IXidRegistrationActionListener extends SignUpErrorActionListener {

    void onEmailValueChanged(String email);

    void onFirstNameValueChanged(String firstName);

    void onLastNameValueChanged(String lastName);

    void onPasscodeValueChanged(String passcode);

    void onConfirmPasscodeValueChanged(String confirmPass, String passcode);

    void onDateOfBirthValueChanged(String dateOfBirth);

    void onGenderStateChanged(int state);

    void onUnitOfMeasureStateChanged(int state);

    void onWeightValueChanged(String weight);

    void showTermsOfUse();
}
