/*
 * Logs in as a guest by POSTing to the guest-login path without authorization. An optional guest
 * uuid is sent as the guestUuid parameter. The JSON reply is turned into UserCredentials through
 * the inherited standard-login mapping.
 */
package com.tortevo.mobile.guest_mode.client;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.login.client.StandardLoginClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Guest login client
 */
public class GuestLoginClient extends StandardLoginClient implements GuestPassLoginApi {

    private static final String PATH_LOGIN = "/np/exerciser/loginAsGuest";

    @Override
    public UserCredentials login(String uuid) throws IOException, TortevoException, JSONException {
        Map<String, Object> httpData = new HashMap<>();
        // guestUuid is added only for a non-null uuid, so a null uuid posts an empty parameter
        // map.
        if (uuid != null) {
            httpData.put("guestUuid", uuid);
        }

        Response response = Call.nonAuthorizable()
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_LOGIN))
                .params(httpData)
                .executePost()
                .verify(false);

        // A body that is not valid JSON throws JSONException to the caller.
        JSONObject jResponse = new JSONObject(response.getBody());
        UserCredentials data = new UserCredentials();
        // The inherited mapper fills data from both the response and its parsed JSON.
        mapLoginCredentials(data, response, jResponse);
        return data;
    }

}
