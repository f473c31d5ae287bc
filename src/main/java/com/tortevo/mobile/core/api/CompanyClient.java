/*
 * Talks to the app's own back end for company data: a company's child clubs, club contacts, lookup
 * of a club by email, membership validation, external details and the linking of partner accounts
 * over OAuth. Each method builds a Call, executes and verifies it, and turns the body into a model
 * object, a JSON-backed CompanyChildren, or ContentValues rows. Contacts, email lookup and
 * membership validation start from Call.nonAuthorizable; the rest use the stored credentials. For
 * partner linking, getAuthUrl fetches an authorisation URL whose callback comes from
 * makePartnerUrl, and linkAccount then sends back the code or verifier from that callback together
 * with the same URL. The no-argument constructor leaves credentials and mapper null, so methods
 * that dereference them need the two-argument constructor.
 */
package com.tortevo.mobile.core.api;

import android.content.ContentValues;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.net.MediaType;
import com.tortevo.mobile.account_linking.model.ConnectedService;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.CompanyApi;
import com.tortevo.mobile.core.client.parser.ContentValuesFromJsonBuilder;
import com.tortevo.mobile.core.client.parser.JsonToContentValuesConverter;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.model.CompanyChildren;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import timber.log.Timber;

/**
 * Client for Tortevo company endpoints. It also acts as its own row builder for getChildren2,
 * turning each company object into a ContentValues row.
 */
public class CompanyClient implements CompanyApi, ContentValuesFromJsonBuilder {

    private static final String PATH_COMPANY_PARTNER = "/np/exerciser/%s/partner/%s/oauth_url";
    private static final String PATH_PARTNER_LINK = "/np/exerciser/%s/partner/%s";
    private static final String PATH_PARTNER_UNLINK = "/np/exerciser/%s/partner/%s";
    private static final String PATH_CLUB_BY_EMAIL_GET = "/np/exerciser/company";
    private static final String PATH_SERVICE_PROVIDERS_LINKING_STATUS = "/np/exerciser/linkingStatus";
    private static final String PATH_COMPANY_CONTACTS = "/np/exerciser/club/contacts?club=%s";
    private static final String PATH_COMPANY_CHILDREN = "/np/company/children";
    private static final String PATH_GET_VALIDATE_FIRST_TIME_USER = "/np/exerciser/abc/%s/validate-membership?homeClub=%s&barcode=%s&firstName=%s&lastName=%s";
    private static final String PATH_EXTERNAL_DETAILS = "/np/company/%s/external-details/%s";

    protected UserCredentials credentials;

    /**
     * Jackson mapper that binds responses to ConnectedService lists and to ExternalDetails.
     */
    protected ObjectMapper mapper;

    public CompanyClient() {
    }

    public CompanyClient(@Nullable UserCredentials userCredentials, ObjectMapper mapper) {
        credentials = userCredentials;
        this.mapper = mapper;
    }

    @Override
    public CompanyChildren getChildren() throws TortevoException, IOException {
        // This form sends only responseType=basic, with no partner or state filter.
        return getChildren(null, null, false);
    }

    public CompanyChildren getChildren(String parent, String status, boolean needDetail) throws TortevoException, IOException {
        Map<String, Object> params = buildGetChildrenParams(parent, status, needDetail);
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(PATH_COMPANY_CHILDREN))
                .params(params)
                .executeGet()
                .verify()
                .getBody();

        // A body that is not a JSON array, such as an error object, is logged and replaced by an
        // empty array, so callers get an empty CompanyChildren instead of an exception.
        JSONArray clubs;
        try {
            clubs = new JSONArray(response);
        } catch (JSONException e) {
            Timber.d(e, "[CompanyChildren.getChildren] Something went wrong while treating companies as array. body: %s", response);
            clubs = new JSONArray();
        }

        return new CompanyChildren(clubs);

    }

    /**
     * Shared by both children queries. Null or empty filters are left out rather than sent blank;
     * for parent "gym", status null and needDetail true, the map is responseType=detail and
     * partnerAlias=gym.
     */
    private Map<String, Object> buildGetChildrenParams(String parent, String status, boolean needDetail) {
        Map<String, Object> params = new HashMap<>();

        String responseType = needDetail ? "detail" : "basic";
        params.put("responseType", responseType);

        if (!TextUtils.isEmpty(parent)) {
            params.put("partnerAlias", parent);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("stateFilter", status);
        }
        return params;
    }

    @Override
    public Company getCompanyContacts(String siteUuid) throws IOException, TortevoException {
        // Sent without credentials; the site UUID fills the club query parameter of the path.
        String response = Call.nonAuthorizable()
                .acceptJson()
                .url(TortevoUrl.withPathParameters(PATH_COMPANY_CONTACTS, siteUuid))
                .executeGet()
                .verify(false)
                .getBody();

        return Company.fromJSON(response);
    }

    @Override
    public List<ConnectedService> getConnectedServices() throws TortevoException, IOException {
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(PATH_SERVICE_PROVIDERS_LINKING_STATUS))
                .executeGet()
                .verify()
                .getBody();

        // The TypeReference keeps the generic List<ConnectedService> type past erasure, so Jackson
        // builds ConnectedService elements rather than maps.
        return mapper.readValue(response, new TypeReference<List<ConnectedService>>() {});
    }

    @Override
    public String getAuthUrl(String serviceType) throws TortevoException, IOException {
        // Asks for plain text because the body is the authorisation URL itself and is returned
        // unchanged. linkAccount sends the same callback value as redirectUri when it receives an
        // OAuth2 code.
        return new Call()
                .credentials(credentials)
                .header("Accept", MediaType.PLAIN_TEXT_UTF_8)
                .url(TortevoUrl.withPathParameters(PATH_COMPANY_PARTNER, credentials.getUuid(), serviceType))
                .param("callbackUri", makePartnerUrl(serviceType))
                .executeGet()
                .verify()
                .getBody();
    }

    @Override
    public void linkAccount(String connectionUri) throws TortevoException, IOException {
        // connectionUri is the callback address the partner redirected to, and its name parameter
        // identifies the service.
        Uri uri = Uri.parse(connectionUri);

        String serviceType = uri.getQueryParameter("name");
        // A callback on the partner-mmf page path that has no name parameter is treated as the mmf
        // service.
        if (TextUtils.isEmpty(serviceType) && "/partner-mmf.html".equals(uri.getPath())) {
            serviceType = "mmf";
        }

        String oAuth2Code = uri.getQueryParameter("code");
        String oAuth1Verifier = uri.getQueryParameter("oauth_verifier");
        String oAuth1Token = uri.getQueryParameter("oauth_token");

        // Needs a service type and at least one of code, oauth_verifier or oauth_token. Otherwise
        // it throws IllegalArgumentException before any request is sent.
        if (TextUtils.isEmpty(serviceType) || (TextUtils.isEmpty(oAuth2Code) && TextUtils.isEmpty(oAuth1Verifier) && TextUtils.isEmpty(oAuth1Token))) {
            throw new IllegalArgumentException("Service link url does not contain auth information.");
        }

        Map<String, Object> params = new HashMap<>();
        // Only one credential is sent, chosen in this order: an OAuth1 verifier wins over a token,
        // and an OAuth2 code is used only when neither is present. For name=x&code=abc the
        // parameters are code=abc and a redirectUri built for service x.
        if (!TextUtils.isEmpty(oAuth1Verifier)) {
            params.put("verifier", oAuth1Verifier);
        } else if (!TextUtils.isEmpty(oAuth1Token)) {
            params.put("verifier", oAuth1Token);
        } else if (!TextUtils.isEmpty(oAuth2Code)) {
            params.put("code", oAuth2Code);
            params.put("redirectUri", makePartnerUrl(serviceType));
        }

        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PARTNER_LINK, credentials.getUuid(), serviceType))
                .params(params)
                .executePost()
                .verify();
    }

    @Override
    public void unlinkAccount(String linkId) throws TortevoException, IOException {
        // Sends a DELETE to the same path template as linking, with the link ID in place of the
        // service type.
        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PARTNER_UNLINK, credentials.getUuid(), linkId))
                .executeDelete()
                .verify();
    }

    private String makePartnerUrl(String serviceType) {
        // Service "x" gives the environment base followed by /partner.html?name=x.
        return TortevoUrl.getEnvironment() + "/partner.html?name=" + serviceType;
    }

    @Override
    public List<ContentValues> getChildren2(String partnerAlias, String statusFilter, boolean isMme) throws TortevoException, IOException {
        // Same request as getChildren, with isMme choosing detailed or basic responses, but the
        // body is parsed into rows by this class's own builder.
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPath(PATH_COMPANY_CHILDREN))
                .params(buildGetChildrenParams(partnerAlias, statusFilter, isMme))
                .executeGet()
                .verify()
                .getBody();

        Timber.d("[CompanyClient.getChildren2] %s", response);

        return JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(response, this);
    }

    @Override
    public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
        ContentValues vals = new ContentValues();

        // Set before reading any field, so every row has favourite_id -1 whatever the JSON holds.
        vals.put("favourite_id", -1);

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
            if ("uuid".equals(fieldName)) {
                vals.put("id", jp.getValueAsString());
            } else if ("name".equals(fieldName)) {
                vals.put("name", jp.getValueAsString());
            } else if ("externalMappingId".equals(fieldName)) {
                vals.put("external_mapping_id", jp.getValueAsString());
            } else if ("mms".equals(fieldName)) {
                vals.put("mms", jp.getValueAsString());
            } else if ("phone".equals(fieldName)) {
                vals.put("phone", jp.getValueAsString());
            } else if ("address".equals(fieldName)) {
                // The deserializer consumes the whole nested address object from the parser. Its
                // fields are merged into the row with putAll, which replaces any same-named keys
                // already set.
                Company.AddressDeserializer addressDeserializer = new Company.AddressDeserializer();
                Company.Address address = addressDeserializer.deserialize(jp, null);
                vals.putAll(address.toContentValues());
            } else if ("phone".equals(fieldName)) {
                vals.put("phone", jp.getValueAsString());
            } else if ("status".equals(fieldName)) {
                vals.put("status", jp.getValueAsString());
            } else if ("statusTillDate".equals(fieldName)) {
                // Kept as the raw string; no date parsing happens here.
                vals.put("statusTillDate", jp.getValueAsString());
            } else {
                jp.skipChildren();
            }
        }
        return vals;
    }

    @Override
    public Company getClubByEmail(String email) throws TortevoException, ParseException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);

        // The email is sent as a query parameter without credentials, and the body is parsed into
        // a single Company.
        String json = Call.nonAuthorizable()
                .acceptJson()
                .url(TortevoUrl.withPath(PATH_CLUB_BY_EMAIL_GET))
                .params(params)
                .executeGet()
                .verify(false)
                .getBody();

        return Company.fromJSON(json);
    }

    @Override
    public boolean isValidFirstTimeUser(String copaOrNoCopa, String clubId, String membershipId, String firstName, String lastName) throws TortevoException, IOException {
        // The arguments fill the path in order: copaOrNoCopa after abc, then clubId as homeClub,
        // membershipId as barcode, then first and last name. The body is not read, and the method
        // returns true whenever the call chain returns.
        Call.nonAuthorizable()
        .acceptJson()
        .credentials(credentials)
        .url(TortevoUrl.withPathParameters(PATH_GET_VALIDATE_FIRST_TIME_USER, copaOrNoCopa, clubId, membershipId, firstName, lastName))
        .executeGet()
        .verify(false);

        return true;
    }

    @Override
    public ExternalDetails getExternalDetails(@NonNull String partnerAlias) throws TortevoException, IOException {
        // Needs credentials that carry a home club UUID. The partner alias selects which partner's
        // details are fetched, and the JSON is bound to ExternalDetails.
        String response = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_EXTERNAL_DETAILS, credentials.getHomeClubUuid(), partnerAlias))
                .executeGet()
                .verify()
                .getBody();

        return mapper.readValue(response, ExternalDetails.class);
    }
}
