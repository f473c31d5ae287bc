/*
 * Registers a new user by posting the given form values to the sign-up path through
 * Call.nonAuthorizable(), then turns the JSON reply into UserCredentials. The credentials object
 * is kept in a field. A later call on the same instance therefore updates that object instead of
 * creating a new one.
 */
package com.tortevo.mobile.core.client;

import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.exception.AccessDeniedException;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class StandardRegisterClient implements StandardRegisterApi {

    private static final String PATH_REGISTER_STANDARD = "/np/exerciser/signUp";

    protected UserCredentials credentials;

    @Override
    public UserCredentials standardRegistration(Map<String, String> values) throws JSONException, IOException, TortevoException {
        Map<String, Object> data = new HashMap<>();
        data.putAll(values);

        Call call = Call.nonAuthorizable();

        Response response = call
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_REGISTER_STANDARD))
                .params(data)
                .executePost();

        // The body is read and logged before verify runs, so a failed request is logged too.
        String result = response.getBody();
        Timber.d("[register] response=" + result);

        try {
            // checkAccessDenied is false, so a 403 throws TortevoException instead of
            // AccessDeniedException.
            response.verify(false);
        } catch (AccessDeniedException e1) {
            // access denied is not treated as a registration failure
        }

        UserCredentials credentials;
        if (this.credentials != null) {
            credentials = this.credentials;
        } else {
            credentials = new UserCredentials();
        }

        // Throws JSONException if the body is not JSON or lacks exerciserUuid; verified and
        // profileComplete default to true when absent.
        updateCredentialsFromResponse(credentials, result);

        String homeClub = values.get("homeClub");
        // A homeClubUuid missing from the reply becomes an empty string, so the submitted homeClub
        // is used instead: homeClub=abc with no homeClubUuid in the reply gives abc.
        if (TextUtils.isEmpty(credentials.getHomeClubUuid()) && !TextUtils.isEmpty(homeClub)) {
            credentials.setHomeClubUuid(homeClub);
        }

        // Username and password come from the submitted email and password values, not from the
        // reply.
        credentials.setUsername(values.get("email"));
        credentials.setPassword(values.get("password"));
        this.credentials = credentials;

        return credentials;
    }

    private void updateCredentialsFromResponse(UserCredentials credentials, String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        credentials.setUuid(json.getString("exerciserUuid"));
        credentials.setVerified(json.optBoolean("verified", true));
        credentials.setHomeClubChainName(json.optString("homeClubChainName"));
        credentials.setHomeClubUuid(json.optString("homeClubUuid"));
        credentials.setProfileComplete(json.optBoolean("profileComplete", true));
        credentials.setMembershipType(json.optString("membershipType"));
    }
}
