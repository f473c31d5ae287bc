/*
 * Fetches employees, classes, schedule entries and locations for one site from a remote
 * group-exercise web service, and turns each element of the returned JSON array into an Android
 * ContentValues row. Every fetch follows the same path: it fills an endpoint template with the
 * static API key and the site id, sends a GET through Call, verifies it, logs the body, and then
 * hands it to JsonToContentValuesConverter. An anonymous builder maps the fields it knows and
 * skips the rest. The base URL and API key are static and shared by all instances, and the
 * constructor sets both, so an instance must exist before any fetch builds its URL. Every row is
 * stamped with the requested site id under club_id.
 */
package com.tortevo.mobile.core.api;

import android.content.ContentValues;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.net.MediaType;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.client.parser.ContentValuesFromJsonBuilder;
import com.tortevo.mobile.core.client.parser.JsonToContentValuesConverter;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;
import com.tortevo.mobile.findaclass.client.ClubComApi;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;

import timber.log.Timber;

public class ClubComClient implements ClubComApi {

    private static final String URL_BASE_CLUB_COM = "https://api.clubcom.com";

    private static final String URL_BASE_GROUPX_PATH = "/WSGroupX.svc";

    public static final String URL_EMPLOYEES_PATH = URL_BASE_GROUPX_PATH + "/GXEmployees?APIKey=%s&SiteID=%s";

    public static final String URL_CLASSES_PATH = URL_BASE_GROUPX_PATH + "/GXClasses?APIKey=%s&SiteID=%s";

    private static final String URL_LOCATIONS_PATH = URL_BASE_GROUPX_PATH + "/GXLocations?APIKey=%s&SiteID=%s";

    public static final String URL_TIMELINE_PATH = URL_BASE_GROUPX_PATH + "/GXTimelines?APIKey=%s&SiteID=%s";

    private static final String URL_KEY_PARAMS = "?APIKey=%s&SiteID=%s";

    /**
     * Shared by every instance and read on each request. It stays null until the constructor or
     * updateBaseUrl runs, and string concatenation would then start the URL with the text "null".
     */
    protected static String URL_BASE;

    /**
     * Not final: each constructor call overwrites it with the key from the app's string resources,
     * so "1" only holds before the first instance exists.
     */
    public static String API_KEY_DEFAULT = "1";

    public static final String SITE_ID_DEFAULT = "1";

    @Deprecated
    protected UserCredentials credentials;

    /**
     * Changes the host for all instances at once, because every request concatenates URL_BASE when
     * it is made rather than capturing it.
     */
    public static void updateBaseUrl(String newUrlBase) {
        Timber.d("Server base url: " + newUrlBase);
        URL_BASE = newUrlBase;
    }

    /**
     * Constructing any instance resets the static base URL to the built-in host, which undoes an
     * earlier updateBaseUrl call.
     */
    public ClubComClient(TortevoApplication application) {
        API_KEY_DEFAULT = application.getString(R.string.clubcom_api_key);
        updateBaseUrl(URL_BASE_CLUB_COM);
    }

    /**
     * Returns one row per employee with club_id, employee_id, employee_first_name and
     * employee_last_name. A key missing from the JSON is simply absent from the row.
     */
    @Override
    public List<ContentValues> getEmployees(final String siteId) throws JSONException, TortevoException, IOException {
        // The base URL is joined into the format string itself, so String.format would read a
        // percent sign in it as a specifier. With site id 42 the path ends in
        // GXEmployees?APIKey=<key>&SiteID=42.
        String response = new Call()
                .url(String.format(URL_BASE + URL_EMPLOYEES_PATH, API_KEY_DEFAULT, siteId))
                .header("Content-Type", MediaType.FORM_DATA)
                .acceptJson()
                .executeGet()
                .verify()
                .getBody();
        Timber.d("[ClubComClient.getEmployees] %s", response);
        return JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(response, new ContentValuesFromJsonBuilder() {
            @Override
            public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
                ContentValues vals = new ContentValues();
                // Put first so every row keeps the requested site, even though the JSON element
                // carries no site field.
                vals.put("club_id", siteId);
                // Expects the parser at the element's opening brace. Each pass reads one field
                // name and steps onto its value, and the loop ends at the element's own closing
                // brace.
                while (jp.nextToken() != JsonToken.END_OBJECT) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                    if ("EmployeeID".equals(fieldName)) {
                        // getValueAsInt yields 0 when the value cannot be read as a number, so a
                        // null or text ID is stored as 0.
                        vals.put("employee_id", jp.getValueAsInt());
                    } else if ("FirstName".equals(fieldName)) {
                        vals.put("employee_first_name", jp.getValueAsString());
                    } else if ("LastName".equals(fieldName)) {
                        vals.put("employee_last_name", jp.getValueAsString());
                    } else {
                        // For an unknown field holding an object or array, this skips to the
                        // matching end token so the loop stays in step; for a scalar it does
                        // nothing.
                        jp.skipChildren();
                    }
                }
                return vals;
            }
        });
    }

    /**
     * Each row carries club id, class id, name and description, plus the type id and type name
     * lifted out of the nested GroupXClassType object into the same flat row.
     */
    @Override
    public List<ContentValues> getClubClasses(final String siteId) throws JSONException, TortevoException, IOException {
        String response = new Call()
                .url(String.format(URL_BASE + URL_CLASSES_PATH, API_KEY_DEFAULT, siteId))
                .header("Content-Type", MediaType.FORM_DATA)
                .acceptJson()
                .executeGet()
                .verify()
                .getBody();
        Timber.d("[ClubComClient.getClubClasses] %s", response);
        return JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(response, new ContentValuesFromJsonBuilder() {
            @Override
            public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
                ContentValues vals = new ContentValues();
                vals.put("club_id", siteId);
                while (jp.nextToken() != JsonToken.END_OBJECT) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                    if ("GroupXClassID".equals(fieldName)) {
                        vals.put("club_class_id", jp.getValueAsInt());
                    } else if ("ClassName".equals(fieldName)) {
                        vals.put("club_class_name", jp.getValueAsString());
                    } else if ("ClassDescription".equals(fieldName)) {
                        vals.put("club_class_description", jp.getValueAsString());
                    } else if ("GroupXClassType".equals(fieldName)) {
                        // Assumes GroupXClassType holds an object. This inner loop walks that
                        // object's fields and stops at its closing brace, which leaves the outer
                        // loop ready to read the next field of the class.
                        while (jp.nextToken() != JsonToken.END_OBJECT) {
                            fieldName = jp.getCurrentName();
                            jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                            if ("GroupXClassTypeID".equals(fieldName)) {
                                vals.put("club_class_type_id", jp.getValueAsInt());
                            } else if ("GroupXClassTypeName".equals(fieldName)) {
                                vals.put("club_class_type_name", jp.getValueAsString());
                            } else {
                                jp.skipChildren();
                            }
                        }
                    } else {
                        jp.skipChildren();
                    }
                }
                return vals;
            }
        });
    }

    /**
     * timeZone is the zone the begin and end dates are read in. It goes to TimeZone.getTimeZone,
     * which falls back to GMT for an unknown ID.
     */
    @Override
    public List<ContentValues> getTimeline(final String siteId, final String timeZone) throws JSONException, TortevoException, IOException {
        String url = String.format(URL_BASE + URL_TIMELINE_PATH, API_KEY_DEFAULT, siteId);
        // the API key is masked in the logged url
        Timber.d("[ClubComClient.getTimeline] requesting url %s", String.format(URL_BASE + URL_TIMELINE_PATH, "***", siteId));
        String response = new Call()
                .url(url)
                .header("Content-Type", MediaType.FORM_DATA)
                .acceptJson()
                .executeGet()
                .verify()
                .getBody();
        Timber.d("[ClubComClient.getTimeline] %s", response);
        return JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(response, new ContentValuesFromJsonBuilder() {
            @Override
            public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
                ContentValues vals = new ContentValues();
                vals.put("club_id", siteId);
                // Collects the numbers of the days flagged true, comma-separated in the order the
                // On* fields appear in the JSON. It starts empty, so a class flagged for no day
                // stores an empty string.
                String exerciseWeekdays = "";
                while (jp.nextToken() != JsonToken.END_OBJECT) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                    if ("TimelineID".equals(fieldName)) {
                        vals.put("_id", jp.getValueAsInt());
                    } else if ("EmployeeID".equals(fieldName)) {
                        vals.put("employee_id", jp.getValueAsInt());
                    } else if ("GroupXClassID".equals(fieldName)) {
                        vals.put("club_class_id", jp.getValueAsInt());
                    } else if ("GroupXLocationID".equals(fieldName)) {
                        vals.put("location_id", jp.getValueAsInt());
                    } else if ("BeginDate".equals(fieldName)) {
                        // A date the parser returns null for is stored as an explicit null rather
                        // than leaving the key out.
                        Date date = DateTimeUtils.parseDate(jp.getValueAsString(), TimeZone.getTimeZone(timeZone), LocalisationManager.serverLocale);
                        vals.put("begin_date", date == null ? null : date.getTime());
                    } else if ("EndDate".equals(fieldName)) {
                        Date date = DateTimeUtils.parseDate(jp.getValueAsString(), TimeZone.getTimeZone(timeZone), LocalisationManager.serverLocale);
                        vals.put("end_date", date == null ? null : date.getTime());
                    } else if ("BeginTime".equals(fieldName)) {
                        // Times are parsed in a fixed UTC zone, independent of the timeZone
                        // argument, and stored as the epoch millis of the parsed Date.
                        Date date = DateTimeUtils.parseTime(jp.getValueAsString(), TimeZone.getTimeZone("UTC"), LocalisationManager.serverLocale);
                        vals.put("begin_time", date == null ? null : date.getTime());
                    } else if ("EndTime".equals(fieldName)) {
                        Date date = DateTimeUtils.parseTime(jp.getValueAsString(), TimeZone.getTimeZone("UTC"), LocalisationManager.serverLocale);
                        vals.put("end_time", date == null ? null : date.getTime());
                    } else if ("OnMonday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            // The comma is added only before the second and later days, so the
                            // list never starts with a separator.
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "2";
                        }
                    } else if ("OnTuesday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "3";
                        }
                    } else if ("OnWednesday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "4";
                        }
                    } else if ("OnThursday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "5";
                        }
                    } else if ("OnFriday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "6";
                        }
                    } else if ("OnSaturday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "7";
                        }
                    } else if ("OnSunday".equals(fieldName)) {
                        if (jp.getValueAsBoolean()) {
                            if (!exerciseWeekdays.isEmpty()) exerciseWeekdays += ",";
                            exerciseWeekdays += "1";
                        }
                    } else {
                        jp.skipChildren();
                    }
                }
                // Stored after the loop, because the weekday flags arrive as separate fields and
                // the list is only complete at the element's closing brace.
                vals.put("exercise_weekdays", exerciseWeekdays);
                return vals;
            }
        });
    }

    /**
     * Returns one row per location of the site, with club_id, location_id and location_name.
     */
    @Override
    public List<ContentValues> getStudios(final String siteId) throws JSONException, TortevoException, IOException {
        String response = new Call()
                .url(String.format(URL_BASE + URL_LOCATIONS_PATH, API_KEY_DEFAULT, siteId))
                .header("Content-Type", MediaType.FORM_DATA)
                .acceptJson()
                .executeGet()
                .verify()
                .getBody();
        Timber.d("[ClubComClient.getStudios] %s", response);
        return JsonToContentValuesConverter.convertJsonArrayToContentValuesArray(response, new ContentValuesFromJsonBuilder() {
            @Override
            public ContentValues buildContentValuesFromJson(JsonParser jp) throws IOException {
                ContentValues vals = new ContentValues();
                vals.put("club_id", siteId);
                while (jp.nextToken() != JsonToken.END_OBJECT) {
                    String fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to value, or START_OBJECT/START_ARRAY
                    if ("GroupXLocationID".equals(fieldName)) {
                        vals.put("location_id", jp.getValueAsInt());
                    } else if ("LocationName".equals(fieldName)) {
                        vals.put("location_name", jp.getValueAsString());
                    } else {
                        jp.skipChildren();
                    }
                }
                return vals;
            }
        });
    }

}
