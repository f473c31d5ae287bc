package com.tortevo.mobile.login.checkup.listeners;

/**
 * User actions on the link email screen.
 */
public interface ILinkEmailActionListener {

    void validateAndSubmitData();

    void sendNeedHelpEmail();

    void goBack();

    /**
     * One tracking call per form field: email, password and confirmation.
     */
    void trackEmailEntered();

    void trackPasswordEntered();

    void trackPasswordConfirmEntered();
}
