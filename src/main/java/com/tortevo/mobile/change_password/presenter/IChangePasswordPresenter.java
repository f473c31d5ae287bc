package com.tortevo.mobile.change_password.presenter;

/**
 * Actions of the change-password screen.
 */
public interface IChangePasswordPresenter {

    /**
     * Validates the three password fields and, when they pass, sends the change request.
     */
    void validateAndSubmitData();
}
