package com.tortevo.mobile.guest_mode.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;

import org.json.JSONException;

/**
 * Login as a guest; a null uuid asks the backend for a new guest account.
 */
public interface GuestPassLoginApi {
    /**
     * Network, backend and JSON failures are declared as separate checked exceptions for the
     * caller to handle.
     */
    UserCredentials login(String uuid) throws IOException, TortevoException, JSONException;
}
