package com.tortevo.mobile.start.view;

/**
 * User actions on the email lookup form.
 */
public interface ILookupByEmailActionListener {

    /**
     * Called with the field's current text each time it changes.
     */
    void onEmailValueChanged(String email);

    /**
     * isChecked is the terms checkbox's new state.
     */
    void onTermsOfUseCheckedChanged(boolean isChecked);

    /**
     * Opens the app's own terms of use.
     */
    void showTermsOfUse();

    /**
     * Opens the identity provider's terms of use at the given url.
     */
    void showTermsOfUse(String url);
}
