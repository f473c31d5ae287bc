/*
 * Talks to the MYiCLUB web site over HTTP to log in, list a club's classes, look up prices and
 * availability, read a member's schedule, and enroll in or leave a class. login posts the
 * credentials and builds a cookie string from the reply's cookie headers plus the club number; the
 * member calls send that string back as their cookie. Each call reads the body and then runs
 * verify, which turns a status of 400 or more into a TortevoException, and also a REQUIRES_AUTH
 * header when asked to. getClasses streams the JSON array through the inner IClubClassesParser,
 * which splits each class object into a class row and an enrollment row.
 */
package com.tortevo.mobile.findaclass.client;

import android.content.ContentValues;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.net.MediaType;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.Response;
import com.tortevo.mobile.core.exception.TortevoError;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.core.util.TortevoOkHttpClientFactory;
import com.tortevo.mobile.findaclass.model.Club;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Client for iClub schedule services. Provides methods for getting information about classes, enrolling and logging in.
 */
public class MyIClubClient implements MyIClubApi {

    public static final String BASE_MICO_URL = "https://www.myiclubonline.com";
    /**
     * Compared as-is with the Location header after login. It is a fixed value and does not follow
     * baseUrl.
     */
    public static final String URL_SUCCESS_LOGIN_REDIRECT = "http://www.myiclubonline.com/iclub/members";
    /**
     * The service's address, read when the client is made: the tortevo.myiclub.url system property
     * replaces it (a local stand-in in tests).
     */
    private final String baseUrl = System.getProperty("tortevo.myiclub.url", BASE_MICO_URL);
    /**
     * These initializers read baseUrl, and Java runs field initializers in textual order. Moving
     * them above baseUrl would prefix every URL with null.
     */
    private final String URL_GET_BASE_SCHEDULE = baseUrl + "/iclub/scheduling/classSchedule.htm";
    private final String URL_AUTH = baseUrl + "/iclub/j_spring_security_check";
    private final String URL_GET_SERVICES_TO_FUND = baseUrl + "/iclub/shop/servicesToFundEvent.htm";
    private final String URL_ENROLL_INTO_EVENT = baseUrl + "/iclub/scheduling/addMemberToEvent.htm";
    private final String URL_GET_SERVICES_AVAILABLE = baseUrl + "/iclub/scheduling/isServiceAvailable.htm";
    private final String URL_GET_MEMBER_SCHEDULE = baseUrl + "/iclub/scheduling/memberSchedule.htm";
    private final String URL_CANCEL_ENROLL_INTO_EVENT = baseUrl + "/iclub/scheduling/removeMemberFromEvent.htm";


    /**
     * Used only to map bodies to Club arrays; getClasses uses Jackson's streaming parser instead.
     */
    private final ObjectMapper mapper;

    public MyIClubClient(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Posts j_username and j_password as form data through the OkHttp client from
     * TortevoOkHttpClientFactory. It returns a cookie string for the other calls. A wrong password
     * does not fail verify; it shows up as a missing success redirect.
     */
    @Override
    public String login(final String username, final String password, String club) throws JSONException, TortevoException, IOException {
        // Stays empty unless the success redirect is seen; the check below turns an empty value
        // into a 403.
        String cookieValue = "";
        Map<String, String> params = new HashMap<>();
        params.put("j_username", username);
        params.put("j_password", password);

        Timber.d("[MyIClubClient.login] request: %s, username: %s", URL_AUTH, username);

        final OkHttpClient okHttpClient = TortevoOkHttpClientFactory.getMyIClubClient();

        final Response response = new Call(okHttpClient)
                .url(URL_AUTH)
                .header("Content-Type", MediaType.FORM_DATA)
                .params(params)
                .executePost();

        final String body = response.getBody();
        // checkForAuth is false because no session exists yet, so a REQUIRES_AUTH header is not
        // treated as an expired session here.
        verify(response, false);

        Timber.d("[MyIClubClient.login] response: %s", body);
        Timber.d("[MyIClubClient.login] response headers: %s", response.getResponseHeaders());


        // A successful login redirects to the members page and sets the session cookies
        if (URL_SUCCESS_LOGIN_REDIRECT.equals(response.getResponseHeader("Location"))) {
            List<String> headers = response.getCookieHeaders();

            // Joins the cookie headers with "; ". For the headers "A=1" and "B=2" the value
            // becomes "A=1; B=2".
            for (int i = 0; i < headers.size(); i++) {
                String  temp = headers.get(i);
                cookieValue += temp;
                if (i != headers.size() - 1 && !cookieValue.isEmpty())
                    cookieValue += "; ";
            }
        }

        // A missing redirect and a redirect with no cookies both end here. The 403 carries the
        // flag false, unlike the session-expired error in verify.
        if (TextUtils.isEmpty(cookieValue)) {
            throw new TortevoException(403, new TortevoError("The username or password you entered is incorrect"), false);
        }

        // Continuing the example with club "42", the result is "A=1; B=2; clubNumber=42".
        cookieValue += "; clubNumber=" + club;
        Timber.d("[MyIClubClient.login] Auth Cookie received");

        return cookieValue;
    }

    /**
     * Asks servicesToFundEvent about the given level and event type, sending employeeId empty, and
     * maps the body to Club objects. A REQUIRES_AUTH header throws the session-expired error. A
     * body that Jackson cannot map gives an empty array instead. Errors raised by the request
     * itself are not caught here.
     */
    @Override
    public Club[] getTimelinePrice(String cookie, String club, String levelId, String eventTypeId) throws JSONException, TortevoException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("club", club);
        params.put("eventTypeId", eventTypeId);
        params.put("levelId", levelId);
        params.put("employeeId", "");

        final Response response = new Call()
                .url(URL_GET_SERVICES_TO_FUND)
                .params(params)
                .cookie(cookie)
                .executeGet();

        Timber.d("[MyIClubClient.getTimelinePrice] request: %s params: %s", URL_GET_SERVICES_TO_FUND, params);

        final String body = response.getBody();
        verify(response, true);

        Timber.d("[MyIClubClient.getTimelinePrice] response: %s", body);
        Timber.d("[MyIClubClient.getTimelinePrice] response headers: %s", response.getResponseHeaders());

        try {
            return mapper.readValue(body, Club[].class);
        } catch (IOException e) {
            Timber.d("[MyIClubClient.getTimelinePrice] cannot deserialize: %s", body);
            return new Club[0];
        }
    }

    /**
     * Returns the "available" field of the JSON reply as a string. It returns null when the body
     * is not a JSON object or lacks that field. Status and session failures still throw through
     * verify.
     */
    @Override
    public String getTimeleneAvailable(String cookie, String club, String levelId, String eventTypeId, String eventDate) throws JSONException, TortevoException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("club", club);
        params.put("eventTypeId", eventTypeId);
        params.put("levelId", levelId);
        params.put("eventDate", eventDate);

        final Response response = new Call()
                .url(URL_GET_SERVICES_AVAILABLE)
                .params(params)
                .cookie(cookie)
                .executeGet();

        Timber.d("[MyIClubClient.getTimeleneAvailable] request: %s params: %s", URL_GET_SERVICES_AVAILABLE, params);

        final String body = response.getBody();
        verify(response, true);

        Timber.d("[MyIClubClient.getTimeleneAvailable] response: %s", body);
        Timber.d("[MyIClubClient.getTimeleneAvailable] response headers: %s", response.getResponseHeaders());

        return parseServiceAvailable(body);
    }

    /**
     * Fetches the member's schedule between lowDate and highDate. Unlike getTimelinePrice, a body
     * that Jackson cannot map is not caught, so the IOException reaches the caller.
     */
    @Override
    public Club[] getMemberSchedule(final String cookie, final String lowDate, final String highDate) throws JSONException, TortevoException, IOException {
        Map<String, Object> params = new HashMap<>();
        // The "_" value is the low 32 bits of the current time in milliseconds, so it changes from
        // one call to the next.
        params.put("_", (int) System.currentTimeMillis());
        params.put("highDate", highDate);
        params.put("lowDate", lowDate);

        final Response response = new Call()
                .url(URL_GET_MEMBER_SCHEDULE)
                .params(params)
                .acceptJson()
                .cookie(cookie)
                .header("Content-Type", MediaType.FORM_DATA)
                .executeGet();


        Timber.d("[MyIClubClient.getMemberClasses] request: %s params: %s", URL_GET_MEMBER_SCHEDULE, params);

        String body = response.getBody();
        verify(response, true);

        Timber.d("[MyIClubClient.getMemberClasses] response headers: %s", response.getResponseHeaders());
        Timber.d("[MyIClubClient.getMemberClasses] response: %s", body);

        return mapper.readValue(body, Club[].class);
    }

    /**
     * Loads a club's public schedule without a cookie, so verify skips the session check. The
     * result holds two lists of equal length. Index 0 holds class rows and index 1 the matching
     * enrollment rows, both built by IClubClassesParser with the club id and time zone given here.
     */
    @Override
    public List<ContentValues>[] getClasses(final String clubId, final String timeZone, final String fromDate, final String toDate) throws JSONException, TortevoException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("_", (int) System.currentTimeMillis());
        params.put("club", clubId);
        params.put("highDate", toDate);
        params.put("lowDate", fromDate);


        final Response response = new Call()
                .url(URL_GET_BASE_SCHEDULE)
                .params(params)
                .acceptJson()
                .header("Content-Type", MediaType.FORM_DATA)
                .executeGet();

        Timber.d("[MyIClubClient.getClasses] request: %s params: %s", URL_GET_BASE_SCHEDULE, params);

        final String body = response.getBody();
        verify(response, false);

        Timber.d("[MyIClubClient.getClasses] response: %s", body);

        return convertJsonArrayToContentValuesArrays(body, new IClubClassesParser(clubId, timeZone));
    }

    /**
     * Adds the member to the event item. It returns true only when the reply's acknowledge field
     * is exactly "OK"; any other value gives false. A body that is not JSON, or one without
     * acknowledge, throws JSONException.
     */
    @Override
    public boolean enrollIntoClass(final String authCookie, final String club, final String classId) throws JSONException, TortevoException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("_", (int) System.currentTimeMillis());
        params.put("club", club);
        params.put("eventItemId", classId);

        final Response response = new Call()
                .url(URL_ENROLL_INTO_EVENT)
                .params(params)
                .acceptJson()
                .cookie(authCookie)
                .header("Content-Type", MediaType.FORM_DATA)
                .executeGet();


        Timber.d("[MyIClubClient.enrollIntoClass] request: %s params: %s", URL_ENROLL_INTO_EVENT, params);

        String body = response.getBody();
        verify(response, true);

        Timber.d("[MyIClubClient.enrollIntoClass] response headers: %s", response.getResponseHeaders());
        Timber.d("[MyIClubClient.enrollIntoClass] response: %s", body);

        JSONObject jsonObject = new JSONObject(body);
        return "OK".equals(jsonObject.getString("acknowledge"));
    }

    /**
     * Follows the same request and reply rules as enrollIntoClass, but against
     * removeMemberFromEvent.
     */
    @Override
    public boolean cancelEnrollIntoClass(final String authToken, final String club, final String classId) throws JSONException, TortevoException, IOException {
        Map<String, Object> params = new HashMap<>();
        params.put("_", (int) System.currentTimeMillis());
        params.put("club", club);
        params.put("eventItemId", classId);

        final Response response = new Call()
                .url(URL_CANCEL_ENROLL_INTO_EVENT)
                .params(params)
                .cookie(authToken)
                .header("Content-Type", MediaType.FORM_DATA)
                .acceptJson()
                .executeGet();


        Timber.d("[MyIClubClient.cancelEnrollIntoClass] request: %s params: %s", URL_CANCEL_ENROLL_INTO_EVENT, params);

        String body = response.getBody();
        verify(response, true);

        Timber.d("[MyIClubClient.cancelEnrollIntoClass] response headers: %s", response.getResponseHeaders());
        Timber.d("[MyIClubClient.cancelEnrollIntoClass] response: %s", body);

        JSONObject jsonObject = new JSONObject(body);
        return "OK".equals(jsonObject.getString("acknowledge"));
    }

    /**
     * If the first token is not '[', both lists come back empty. A parse error stops the loop and
     * is only logged, so the caller gets the rows read before the error, still paired by index.
     */
    private static ArrayList<ContentValues>[] convertJsonArrayToContentValuesArrays(final String json, final IClubClassesParser builder) {
        ArrayList<ContentValues>[] result = new ArrayList[] {new ArrayList<>(), new ArrayList<>()};

        JsonFactory factory = new JsonFactory();
        try {
            JsonParser jp = factory.createParser(json);
            if (jp.nextToken() != JsonToken.START_ARRAY) {
                return result;
            }

            JsonToken token;
            // Each turn leaves the parser on an element's first token, and the builder then reads
            // up to that object's END_OBJECT. A null token means the input ended before ']'.
            while ((token = jp.nextToken()) != JsonToken.END_ARRAY && token != null) {
                final ContentValues[] vals = builder.buildContentValuesFromJson(jp);
                if (vals != null) {
                    result[0].add(vals[0]);
                    result[1].add(vals[1]);
                }
            }
        } catch (JsonParseException e) {
            Timber.d(e, "Error while parsing json");
        } catch (IOException e) {
            Timber.d(e, "Error while parsing json");
        }

        return result;
    }

    /**
     * Returns null instead of throwing when the body is not a JSON object or has no "available"
     * key.
     */
    private static String parseServiceAvailable(final String body) {
        String available = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(body);
            available = jsonObject.getString("available");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return available;
    }

    /**
     * Checks the session header before the status. With checkForAuth true, a 200 reply that
     * carries REQUIRES_AUTH: 1 still throws the session-expired error, flagged true. Otherwise any
     * status of 400 or more throws with no error details and the flag false: 500 throws, while 302
     * passes.
     */
    private static void verify(Response response, boolean checkForAuth) throws TortevoException {
        if (checkForAuth && "1".equals(response.getResponseHeader("REQUIRES_AUTH"))) {
            Timber.d("Session expired");
            throw new TortevoException(response.getCode(), new TortevoError("REQUIRES_AUTH", "MYiCLUB session expired", null, null), true);
        }

        if (response.getCode() >= 400)
            throw new TortevoException(response.getCode(), null, false);
    }



    /**
     * Holds the club id and time zone for one getClasses call. Each build call turns one JSON
     * object into a class row and an enrollment row.
     */
    private class IClubClassesParser {
        private final String clubId;
        private final String timezone;

        public IClubClassesParser(final String clubId, final String timezone) {
            this.clubId = clubId;
            this.timezone = timezone;
        }

        /**
         * Builds class values (index 0) and enrollment values (index 1) from one JSON object.
         */
        public ContentValues[] buildContentValuesFromJson(JsonParser jp) throws IOException {
            // vals1 is the class row (index 0) and vals2 the enrollment row (index 1). Every class
            // row carries club_id, even when the object is empty.
            ContentValues vals1 = new ContentValues();
            ContentValues vals2 = new ContentValues();

            vals1.put("club_id", clubId);

            String fieldName;
            JsonToken token;
            while ((token = jp.nextToken()) != JsonToken.END_OBJECT && token != null) {
                fieldName = jp.getCurrentName();
                // Moves from the field name to its value, so the getValueAs calls below read the
                // value.
                jp.nextToken();

                // eventItemId is stored three times. club_class_id gets it as an int, which is 0
                // when Jackson cannot read it as a number. The string _id and timeline_id both
                // hold the same text, linking the two rows.
                if ("eventItemId".equals(fieldName)) {
                    vals1.put("club_class_id", jp.getValueAsInt());

                    vals1.put("_id", jp.getValueAsString(""));

                    vals2.put("timeline_id", jp.getValueAsString(""));
                } else if ("eventName".equals(fieldName)) {
                    // The event name doubles as the class type name.
                    vals1.put("club_class_name", jp.getValueAsString());
                    vals1.put("club_class_type_name", jp.getValueAsString());
                } else if ("eventDescription".equals(fieldName)) {
                    vals1.put("club_class_description", jp.getValueAsString(""));
                } else if ("eventTypeId".equals(fieldName)) {
                    vals1.put("club_class_type_id", jp.getValueAsString(""));
                } else if ("locationName".equals(fieldName)) {
                    // The location name is also used as the location id.
                    vals1.put("location_name", jp.getValueAsString(""));
                    vals1.put("location_id", jp.getValueAsString(""));
                } else if ("employeeId".equals(fieldName)) {
                    vals1.put("employee_id", jp.getValueAsString());
                } else if ("employeeName".equals(fieldName)) {
                    vals1.put("employee_first_name", jp.getValueAsString());
                } else if ("eventDate".equals(fieldName)) {
                    final String dateStr = jp.getValueAsString();
                    // Reads the date as MM/dd/yyyy in the club's time zone and stores the same
                    // instant as both begin_date and end_date. A date that cannot be parsed stores
                    // neither key.
                    Date date = DateTimeUtils.parseDate(dateStr, "MM/dd/yyyy", DateTimeUtils.getTimeZoneFromID(timezone), LocalisationManager.getInstance().serverLocale);
                    if (date != null) {
                        vals1.put("begin_date", date.getTime());
                        vals1.put("end_date", date.getTime());
                    }
                } else if ("eventStartTime".equals(fieldName)) {
                    String timeString = jp.getValueAsString();
                    // Reads times as 12-hour "hh:mm aa" in UTC, unlike the date above. A time that
                    // cannot be parsed still stores the key, with a null value.
                    Date time = DateTimeUtils.parseTime(timeString, "hh:mm aa", TimeZone.getTimeZone("UTC"), LocalisationManager.getInstance().serverLocale);
                    vals1.put("begin_time", time == null ? null : time.getTime());
                } else if ("eventEndTime".equals(fieldName)) {
                    String timeString = jp.getValueAsString();
                    Date time = DateTimeUtils.parseTime(timeString, "hh:mm aa", TimeZone.getTimeZone("UTC"), LocalisationManager.getInstance().serverLocale);
                    vals1.put("end_time", time == null ? null : time.getTime());
                } else if ("dayOfWeek".equals(fieldName)) {
                    final String dateStr = jp.getValueAsString();
                    // Only the weekday from "EEE" is used. For example "Mon" yields
                    // Calendar.MONDAY, which is 2. Nothing is stored when the day cannot be
                    // parsed.
                    Date date = DateTimeUtils.parseDate(dateStr, "EEE", TimeZone.getTimeZone("UTC"), LocalisationManager.getInstance().serverLocale);
                    if (date != null) {
                        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                        calendar.setTime(date);
                        vals1.put("exercise_weekdays", calendar.get(Calendar.DAY_OF_WEEK));
                    }
                } else if ("allowEnroll".equals(fieldName)) {
                    vals2.put("allow_enroll", jp.getValueAsBoolean());
                } else if ("isFree".equals(fieldName)) {
                    vals2.put("is_free", jp.getValueAsBoolean());
                } else if ("enrolled".equals(fieldName)) {
                    vals2.put("current_enrollment", jp.getValueAsInt());
                } else if ("maxEnrollment".equals(fieldName)) {
                    vals2.put("max_enrollment", jp.getValueAsInt());
                } else if ("levelId".equals(fieldName)) {
                    vals2.put("level_id",jp.getValueAsString());
                } else if ("legal".equals(fieldName)) {
                    vals2.put("legal",jp.getValueAsString());
                } else {
                    // Skips any other field whole, including nested objects or arrays, so the loop
                    // stays at the object's top level.
                    jp.skipChildren();
                }

            }

            return new ContentValues[] {vals1, vals2};
        }

    }

}
