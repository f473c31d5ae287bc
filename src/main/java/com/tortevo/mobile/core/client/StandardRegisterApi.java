/*
 * Declares the standardized sign-up call: form field values by name go in, and user credentials
 * come back.
 */
package com.tortevo.mobile.core.client;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import org.json.JSONException;

import java.io.IOException;
import java.util.Map;

/**
 * Sign-up through the standardized registration form.
 */
public interface StandardRegisterApi {

    UserCredentials standardRegistration(Map<String, String> values) throws JSONException, IOException, TortevoException;
}
