/*
 * Logs an exerciser in at a separate endpoint and sorts the reply into a LoginActionResult by
 * status code and migration cause. loginAndCheckMigration puts every parameter into the map, nulls
 * included, posts it and picks a branch. A 400 or 401 produces a flag-only failure, and a 403
 * cause selects a migration status. Any other code maps the full login credentials.
 * mapLoginCredentials reads the profile and session cookie for a normal login, and
 * mapMigrationCredentials reads the nested data object for migrations.
 */
package com.tortevo.mobile.login.client;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.login.model.MigrationStatus;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StandardLoginClient implements StandardLoginApi {

    private static final String PATH_LOGIN = "/np/exerciser/login";

    private static final String RESPONSE_KEY_MESSAGE = "message";

    private static final String HEADER_KEY_NP_CAUSE = "cause";
    private static final String HEADER_KEY_COOKIE = "Set-Cookie";
    private static final String HEADER_REQUEST_KEY_COOKIE = "Cookie";
    private static final String HEADER_VALUE_SESSION_ID = "JSESSIONID";

    protected UserCredentials credentials;

    @Override
    public LoginActionResult loginAndCheckMigration(String username, String password,
                                                    String homeClubUuid, String barcode,
                                                    String lastName, String guestUuid,
                                                    @Nullable final String newEmail,
                                                    @Nullable final String newPassword) throws IOException, JSONException, TortevoException {
        LoginActionResult result;
        // The double-brace block is an anonymous HashMap subclass that captures the parameters.
        // They must stay effectively final, because reassigning any of them in this method would
        // stop it compiling.
        Map<String, Object> params = new HashMap<String, Object>() {{
            put("username", username);
            put("password", password);
            put("homeClubUuid", homeClubUuid);
            put("barcode", barcode);
            put("lastName", lastName);
            put("guestUuid", guestUuid);
            put("newEmail", newEmail);
            put("newPassword", newPassword);
        }};

        Response response = Call.nonAuthorizable()
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_LOGIN))
                .params(params)
                .executePost();

        JSONObject rootJson = new JSONObject(response.getBody());
        int code = response.getCode();
        // The cause is read from the JSON body's cause field and is an empty string when that
        // field is absent.
        String migrationStatusCode = rootJson.optString(HEADER_KEY_NP_CAUSE);
        String beMessage = rootJson.optString(RESPONSE_KEY_MESSAGE, "");
        // 403 code is used for migration cases
        MigrationStatus migrationStatus = code == 403 ? MigrationStatus.fromServerCode(migrationStatusCode) : null;

        // migrationStatus is always null for 400 and 401, so these branches return only a flag and
        // the backend message, with no credentials.
        if (code == 400) {
            result = new LoginActionResult()
                    .setValidationErrors(true)
                    .setBeMessage(beMessage);
        } else if (code == 401) {
            //the credentials are invalid
            result = new LoginActionResult()
                    .setNoSuchUser(true)
                    .setBeMessage(beMessage);
        } else {
            // For the remaining codes, three statuses return early without credentials. A
            // membership conflict instead stores the optional email in the status's extra data and
            // falls through. For example, a 403 whose cause maps to MEMBERSHIP_CONFLICT yields
            // credentials read from data, that status and the message.
            if (migrationStatus == MigrationStatus.MEMBERSHIP_CONFLICT) {
                try {
                    String email = rootJson.getJSONObject("data").getString("email");
                    migrationStatus.getExtraData().email = email;
                } catch (JSONException ignored) {
                    // the email is optional here
                }
            } else if (migrationStatus == MigrationStatus.USER_SYNC_FAILED_PASSWORD_CHANGE_REQUIRED) {
                // This result carries no migration status, only the password-expired flag and the
                // message.
                return new LoginActionResult()
                        .setPasswordExpired(true)
                        .setBeMessage(beMessage);
            } else if (migrationStatus == MigrationStatus.USER_SYNC_FAILED_EMAIL_CHANGE_REQUIRED) {
                // Unlike the conflict case, a missing data object here throws JSONException to the
                // caller, while a missing email inside it becomes an empty string.
                migrationStatus.getExtraData().email = rootJson.getJSONObject("data").optString("email");
                return new LoginActionResult()
                        .setMigrationStatus(migrationStatus)
                        .setChangeEmailRequired(true)
                        .setBeMessage(beMessage);
            } else if (migrationStatus == MigrationStatus.LINK_EMAIL_REQUIRED) {
                String email = rootJson.getJSONObject("data").optString("email");
                migrationStatus.getExtraData().email = email;
                return new LoginActionResult()
                        .setMigrationStatus(migrationStatus)
                        .setLinkEmailRequired(true)
                        .setBeMessage(beMessage);
            }

            UserCredentials credentials = new UserCredentials();
            credentials.setUsername(username);
            credentials.setPassword(password);

            // A non-null status can only come from a 403, so its credentials come from the data
            // object. Otherwise, for example with a 200, the full profile is mapped and no backend
            // message is attached.
            if (migrationStatus != null) {
                mapMigrationCredentials(credentials, rootJson);

                result = new LoginActionResult(credentials, migrationStatus)
                        .setBeMessage(beMessage);
            } else {
                mapLoginCredentials(credentials, response, rootJson);

                result = new LoginActionResult(credentials, null);
            }
        }

        return result;
    }

    /**
     * Fills the given credentials in place and returns that same object. uuid, firstName, lastName
     * and verified are required and throw JSONException when absent; other strings default to
     * empty, profileCompleted to true and hasMessages to false.
     */
    protected UserCredentials mapLoginCredentials(UserCredentials credentials,
                                                  Response response,
                                                  JSONObject jsonObject) throws JSONException {
        credentials.setUuid(jsonObject.getString("uuid"));
        credentials.setFirstName(jsonObject.getString("firstName"));
        credentials.setLastName(jsonObject.getString("lastName"));
        credentials.setVerified(jsonObject.getBoolean("verified"));
        credentials.setHomeClubUuid(jsonObject.optString("homeClubUuid"));
        credentials.setHomeClubName(jsonObject.optString("homeClubName"));
        credentials.setChainUuid(jsonObject.optString("chainUuid"));
        credentials.setHomeClubChainName(jsonObject.optString("chainName"));
        credentials.setTimeZone(jsonObject.optString("timezone"));
        credentials.setTimeZoneOffset(jsonObject.optString("timezoneOffset"));
        credentials.setProfileComplete(jsonObject.optBoolean("profileCompleted", true));
        credentials.setMembershipType(jsonObject.optString("membershipType"));
        credentials.setBarcode(JsonUtils.getString(jsonObject, "barcode"));

        if(jsonObject.has(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key)) {
            credentials.setExternalMappingData(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key, jsonObject.getString(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key));
        }

        credentials.setMeasurementUnit(jsonObject.optString("measurementUnit"));
        credentials.setHasMessages(jsonObject.optBoolean("hasMessages", false));

        // preparing for getting session Id from response
        List<String> responseCookies = response.getResponseHeaders(HEADER_KEY_COOKIE);
        // The last matching Set-Cookie value wins, and the request's Cookie headers are searched
        // only if no session id was found.
        for (String cookie : responseCookies) {
            if (cookie.contains(HEADER_VALUE_SESSION_ID)) {
                credentials.setSessionId(cookie);
            }
        }
        if (TextUtils.isEmpty(credentials.getSessionId())) {
            List<String> requestCookies = response.getRequestHeaders(HEADER_REQUEST_KEY_COOKIE);
            for (String cookie : requestCookies) {
                if (cookie.contains(HEADER_VALUE_SESSION_ID)) {
                    credentials.setSessionId(cookie);
                }
            }
        }

        return credentials;
    }

    /**
     * An empty data object leaves the credentials with only the username and password. A non-empty
     * one must contain homeClubUuid, homeClubName and lastName, or getString throws. uuid and
     * barcode fall back to empty strings, including a JSON null barcode.
     */
    protected void mapMigrationCredentials(UserCredentials credentials, JSONObject jsonObject) throws JSONException {
        JSONObject jsonMigrationObject = jsonObject.getJSONObject("data");
        if (jsonMigrationObject.length() != 0) {
            credentials.setUuid(jsonMigrationObject.optString("uuid", ""));
            credentials.setBarcode(!jsonMigrationObject.isNull("barcode") ? jsonMigrationObject.getString("barcode") : "");
            credentials.setHomeClubUuid(jsonMigrationObject.getString("homeClubUuid"));
            credentials.setHomeClubName(jsonMigrationObject.getString("homeClubName"));
            credentials.setLastName(jsonMigrationObject.getString("lastName"));
        }
    }
}
