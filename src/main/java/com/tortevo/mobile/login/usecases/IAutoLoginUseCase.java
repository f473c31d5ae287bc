package com.tortevo.mobile.login.usecases;

/**
 * Silent sign-in with an xid and an auth code.
 */
public interface IAutoLoginUseCase {

    /**
     * Starts the login task; the result tells whether it could be started (see UseCaseUtils).
     */
    int login(String xid, String authCode);
}
