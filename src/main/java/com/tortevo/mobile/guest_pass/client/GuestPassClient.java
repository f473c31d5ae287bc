/*
 * Client for the guest pass endpoints: each method builds a Call that accepts JSON and carries the
 * stored credentials, fills a path template with TortevoUrl, runs a GET or POST, calls verify()
 * and turns the body into a model. Config bodies are mapped by the shared Jackson ObjectMapper,
 * while the company list is read with org.json one element at a time. The create, config and
 * activate calls put credentials.getUuid() into the path, so they need non-null credentials even
 * though the constructor accepts null.
 */
package com.tortevo.mobile.guest_pass.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.guest_pass.model.GuestCompany;
import com.tortevo.mobile.guest_pass.model.GuestPassClubConfig;
import com.tortevo.mobile.guest_pass.model.GuestPassConfig;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuestPassClient implements GuestPassApi {
   /**
    * Each %s is filled by TortevoUrl.withPathParameters; the exerciser paths take the user's uuid
    * and the club path takes a company id.
    */
   private static final String PATH_GUEST_PASS_CREATE = "/np/exerciser/%s/guestPass/create";
   private static final String PATH_GUEST_PASS_CONFIG = "/np/exerciser/%s/guestPass";
   private static final String PATH_GUEST_PASS_CLUB_CONFIG = "/np/exerciser/club/%s/guestPassConfig";
   private static final String PATH_GUEST_COMPANY = "/np/company/children/withGuestPass";
   private static final String PATH_GUEST_PASS_ACTIVATE = "/np/exerciser/%s/guestPass/activate";
   private static final String PATH_GUEST_PASS_REFERRAL = "/referral/#/%s";

    protected UserCredentials credentials;
    protected ObjectMapper mapper;

    /**
     * Leaves both fields null, so methods that read credentials.getUuid() or use mapper throw
     * NullPointerException until the fields are set.
     */
    public GuestPassClient() {}

    public GuestPassClient(@Nullable UserCredentials credentials, ObjectMapper mapper) {
        this.credentials = credentials;
        this.mapper = mapper;
    }

    @Override
    public GuestPassConfig createGuestPass(String deviceId, String firstVisitDate)
         throws TortevoException, IOException, JSONException {

        // deviceId and firstVisitDate become the udid and firstVisit parameters of the POST; the
        // date string is sent as given, with no formatting here.
        String json = new Call()
              .acceptJson()
              .credentials(credentials)
              .url(TortevoUrl.withPathParameters(PATH_GUEST_PASS_CREATE, credentials.getUuid()))
              .param("udid", deviceId)
              .param("firstVisit", firstVisitDate)
              .executePost()
              .verify()
              .getBody();

        return mapper.readValue(json, GuestPassConfig.class);
    }

    @Override
    public GuestPassClubConfig getGuestPassClubConfig(String companyId)
            throws TortevoException, JSONException, IOException {

        // The company id goes into the path, and the user's uuid is not used for this call.
        String json = new Call()
              .acceptJson()
              .credentials(credentials)
              .url(TortevoUrl.withPathParameters(PATH_GUEST_PASS_CLUB_CONFIG,
                                                  companyId))
              .executeGet()
              .verify()
              .getBody();

        return mapper.readValue(json, GuestPassClubConfig.class);
    }

    @Override
    public GuestPassConfig getGuestPassConfig()
         throws TortevoException, JSONException, ParseException, IOException {

        String json = new Call()
              .acceptJson()
              .credentials(credentials)
              .url(TortevoUrl.withPathParameters(PATH_GUEST_PASS_CONFIG,
                                                  credentials.getUuid()))
              .executeGet()
              .verify()
              .getBody();

        return mapper.readValue(json, GuestPassConfig.class);
    }

    @Override
    public GuestPassConfig activateGuestPass() throws TortevoException, IOException, JSONException {
        // The response is kept unverified so its status code can be checked before verify() runs.
        Response response = new Call()
              .acceptJson()
              .credentials(credentials)
              .url(TortevoUrl.withPathParameters(PATH_GUEST_PASS_ACTIVATE, credentials.getUuid()))
              .executePost();

        // 409 means the pass is already active; its config is still returned
        if (response.getCode() == 409 || response.verify().isSuccess()) {
            return mapper.readValue(response.getBody(), GuestPassConfig.class);
        }
        // Reached only when the code is not 409, verify() returned and isSuccess() was false;
        // verify() runs once more and, if it returns, the method yields null.
        response.verify();
        return null;
    }

    @Override
    public List<GuestCompany> getGuestPassCompanies() throws TortevoException, JSONException, IOException {
        String json = new Call()
              .acceptJson()
              .credentials(credentials)
              .url(TortevoUrl.withPathParameters(PATH_GUEST_COMPANY))
              .executeGet()
              .verify()
              .getBody();

        // The body must be a top-level JSON array, and each element must be an object or
        // getJSONObject throws JSONException.
        JSONArray rawGuestJson = new JSONArray(json);

        List<GuestCompany> guestCompanies = new ArrayList<>();
        // An empty array yields an empty list, and the list keeps the array's order.
        for(int it=0; it<rawGuestJson.length(); it++)
        {
            JSONObject rawGuestModel = rawGuestJson.getJSONObject(it);
            // Each object is turned back into text because GuestCompany.fromJSON takes a string.
            guestCompanies.add(GuestCompany.fromJSON(rawGuestModel.toString()));
        }
        return guestCompanies;
    }
}
