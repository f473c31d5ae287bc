package com.tortevo.mobile.login.client;

import com.tortevo.mobile.core.exception.TortevoException;

import java.io.IOException;

import org.json.JSONException;

/**
 * Login against the generic endpoint; the result carries the credentials and, for a 300 response,
 * the migration status.
 */
public interface LoginApi {
    /**
     * The two flags are passed through as given. Failures surface as one of the three checked
     * exceptions.
     */
    LoginActionResult loginAndCheckMigration(String username, String password,
                                             String homeClubUuid, boolean loadHomeClubChainForAllCompanies, boolean check4Messages) throws IOException, JSONException, TortevoException;
}
