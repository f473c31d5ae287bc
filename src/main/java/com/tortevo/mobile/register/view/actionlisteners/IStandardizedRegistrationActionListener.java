/*
 * Combines the member lookup, account and terms callbacks of one form with the login actions
 * offered by the sign-up error dialogs.
 */
package com.tortevo.mobile.register.view.actionlisteners;

/**
 * Actions of the standardized registration form.
 */
public interface IStandardizedRegistrationActionListener extends SignUpErrorLoginActionListener {

    void findHomeClub();

    void scanBarcode();

    void onNoBarcode();

    void onMemberIdValueChanged(String memberId);

    void onFirstNameValueChanged(String firstName);

    void onLastNameValueChanged(String lastName);

    void onEmailValueChanged(String email);

    void onPasscodeValueChanged(String passcode);

    /**
     * Receives the confirmation and the passcode in one call, so both values arrive together.
     */
    void onConfirmPasscodeValueChanged(String confirmPass, String passcode);

    void onTermsOfUseCheckedChanged(boolean isChecked);

    void showTermsOfUse();

    void showTermsOfUse(String url);
}
