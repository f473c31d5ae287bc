package com.tortevo.mobile.register.view.actionlisteners;

/**
 * Actions of the account page of the ABC registration.
 */
public interface IAbcRegistrationActionListener extends SignUpErrorContactSupportActionListener {

    void onXidValueChanged(String xid);

    void onPasscodeValueChanged(String passcode);

    /**
     * Takes both values so the confirmation can be checked against the passcode.
     */
    void onConfirmPasscodeValueChanged(String confirmPass, String passcode);

    void onEmailValueChanged(String email);

    void showTermsOfUse();
}
