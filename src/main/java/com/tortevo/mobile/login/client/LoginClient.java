/*
 * Logs a user in at the login endpoint and turns the reply into a LoginActionResult.
 * loginAndCheckMigration posts the form parameters and passes the response to credentials(), which
 * reads the JSON body and the session cookie. It then adds the username and password and can look
 * up the home club name among the company's children. It takes a migration status from a response
 * header only when the status code is 300.
 */
package com.tortevo.mobile.login.client;

import android.text.TextUtils;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.CompanyChildren;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.JsonUtils;
import com.tortevo.mobile.core.util.StringUtils;
import com.tortevo.mobile.login.model.MigrationStatus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class LoginClient implements LoginApi {

    private static final String PATH_LOGIN = "/np/login";

    private static final String RESPONSE_KEY_MESSAGE = "message";

    private static final String HEADER_KEY_NP_DESCRIPTION = "NP-Description";
    private static final String HEADER_KEY_COOKIE = "Set-Cookie";
    private static final String HEADER_REQUEST_KEY_COOKIE = "Cookie";
    private static final String HEADER_VALUE_SESSION_ID = "JSESSIONID";

    protected UserCredentials credentials;

    @Override
    public LoginActionResult loginAndCheckMigration(String username, String password,
                                                    String homeClubUuid, boolean loadHomeClubChainForAllCompanies, boolean check4Messages) throws IOException, JSONException, TortevoException {
        // Optional parameters are left out rather than sent empty: newHomeClubUuid is skipped for
        // a null or empty UUID, and checkForMessages is sent only when requested.
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        if(!StringUtils.isEmpty(homeClubUuid)) {
            params.put("newHomeClubUuid", homeClubUuid); // This parameter passes a pre-selected home club to BE
        }
        if (check4Messages) {
            params.put("checkForMessages", true);
        }

        Response response = Call.nonAuthorizable()
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_LOGIN))
                .params(params)
                .executePost().verify(false); // not verify response directly because of migration

        String body = response.getBody();
        int code = response.getCode();

        String beMessage = new JSONObject(body).optString(RESPONSE_KEY_MESSAGE, "");
        // credentials() throws JSONException if the body lacks uuid or verified, so in that case
        // no result is returned.
        UserCredentials credentials = credentials(response, body);
        credentials.setUsername(username);
        credentials.setPassword(password);

        // getting home club name from the children EPC, if send login request with the flag
        Timber.d("[loginAndCheckMigration] Going to load home clubs shouldLoadHomeClubs=" + loadHomeClubChainForAllCompanies);
        // The name is reset to empty first, so if no child's UUID matches the home club UUID
        // (compared ignoring case) it stays empty; the break keeps the first match.
        if (loadHomeClubChainForAllCompanies) {
            CompanyChildren children = TortevoApplication.getComponent().company().getChildren();
            List<Company> clubs = children.getChildren();
            credentials.setHomeClubName("");

            for (Company club : clubs) {
                if (club.getUuid().equalsIgnoreCase(credentials.getHomeClubUuid())) {
                    credentials.setHomeClubName(club.getName());
                    break;
                }
            }
        }

        String header_np_description = response.getResponseHeader(HEADER_KEY_NP_DESCRIPTION);
        // Any status other than 300 leaves the migration status null, whatever the NP-Description
        // header holds.
        MigrationStatus migrationStatus = code == 300 ? MigrationStatus.fromServerCode(header_np_description) : null;

        Timber.d("[loginAndCheckMigration] code="+code+", migration status="+migrationStatus+", header_np_description="+header_np_description);

        return new LoginActionResult(credentials, migrationStatus)
                .setBeMessage(beMessage);
    }

    /**
     * Builds new credentials from the body: uuid and verified are required, other string fields
     * default to empty, profileCompleted defaults to true and hasMessages to false.
     */
    private UserCredentials credentials(Response response, String responseBody) throws JSONException {
        UserCredentials credentials = new UserCredentials();
        JSONObject rootJson = new JSONObject(responseBody);

        credentials.setUuid(rootJson.getString("uuid"));
        credentials.setVerified(rootJson.getBoolean("verified"));
        credentials.setHomeClubChainName(rootJson.optString("homeClubChainName"));
        credentials.setHomeClubUuid(rootJson.optString("homeClubUuid"));
        credentials.setChainUuid(rootJson.optString("chainUuid"));
        credentials.setProfileComplete(rootJson.optBoolean("profileCompleted", true));
        credentials.setHasMessages(rootJson.optBoolean("hasMessages", false));

        // name is an array holding the first name and then the last name. JSON nulls and the text
        // "null" in any letter case are skipped, so ["Ann", null] or a one-element array sets only
        // the first name.
        if (!rootJson.isNull("name")) {
            JSONArray namesJsonArray = rootJson.getJSONArray("name");
            if (!namesJsonArray.isNull(0) && !namesJsonArray.optString(0).equalsIgnoreCase("null")) {
                credentials.setFirstName(namesJsonArray.optString(0));
            }
            if (!namesJsonArray.isNull(1) && !namesJsonArray.optString(1).equalsIgnoreCase("null")) {
                credentials.setLastName(namesJsonArray.optString(1));
            }
        }

        // getting session Id from response, falling back to request cookies
        List<String> responseCookies = response.getResponseHeaders(HEADER_KEY_COOKIE);
        // Each Set-Cookie value containing JSESSIONID overwrites the one before it, so the last
        // match wins and the whole cookie string is stored. The request's Cookie headers are
        // searched the same way only when no response cookie matched.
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

        String membershipType = rootJson.optString("membershipType");
        credentials.setMembershipType(membershipType);
        credentials.setBarcode(JsonUtils.getString(rootJson, "barcode"));

        // The external auth token is stored only when the body contains its key.
        if(rootJson.has(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key)) {
            credentials.setExternalMappingData(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key, rootJson.getString(UserCredentials.ExternalMappingData.EXTERNAL_AUTH_TOKEN.key));
        }

        return credentials;
    }
}
