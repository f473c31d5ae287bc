/*
 * Implements the group-exercise API as thin HTTP calls. Each method builds a Call that asks for
 * JSON, attaches the stored credentials, fills a path template from its arguments, adds query
 * parameters, runs a GET or POST, verifies the response and takes its body. That body is mapped by
 * the application's shared Jackson ObjectMapper to a model object, or to an array that
 * Arrays.asList wraps as a list. The credentials field is the only state and is read on every
 * call, so replacing it changes all later requests.
 */
package com.tortevo.mobile.groupx.client;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.client.Call;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.PaymentInfo;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public class GroupXClient implements GroupXApi {

    /**
     * Each %s is one path segment, and every call site passes arguments to
     * TortevoUrl.withPathParameters in the same order as the placeholders, for example the club
     * uuid before the class uuid for PATH_CLASS_DETAILS.
     */
    private static final String PATH_CLASS_DETAILS = "/np/company/%s/class/%s";
    private static final String PATH_CLASSES_LIST = "/np/company/%s/classes";
    private static final String PATH_ALLOWED_OPTIONS = "/np/company/%s/allowedOptions";
    private static final String PATH_BRAND_ALLOWED_OPTIONS = "/np/allowedOptions";
    private static final String PATH_BOOK_CLASS = "/np/company/%s/class/%s/addExerciser";
    private static final String PATH_CANCEL_CLASS = "/np/company/%s/class/%s/removeExerciser";
    private static final String PATH_ADD_TO_WAITLIST_CLASS = "/np/company/%s/class/%s/waitlist/addExerciser";
    private static final String PATH_REMOVE_FROM_WAITLIST_CLASS = "/np/company/%s/class/%s/waitlist/removeExerciser";
    private static final String PATH_MY_SCHEDULE = "/np/exerciser/%s/schedule";
    private static final String PATH_ACCOUNT_BALANCE = "/np/exerciser/%s/account/balance";
    private static final String PATH_LIST_PURCHASE_BUNDLES = "/np/company/%s/class/purchase/bundles";
    private static final String PATH_PURCHASE_BUNDLE = "/np/exerciser/%s/class/purchase/bundle";
    private static final String PATH_PAYMENT_INFO = "/np/exerciser/%s/payer";

    /**
     * The constructor accepts null here. getAccountBalance and getAccountBalanceForClass call
     * methods on this field, so they throw NullPointerException when it is null.
     */
    protected UserCredentials credentials;

    public GroupXClient(@Nullable UserCredentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public List<GroupXClass> getClasses(String clubUuid, String type, long start, long end) throws IOException, TortevoException, JSONException {
        // type is added with paramIgnoreNull, while every other value in this class goes through
        // param. start and end are sent as startDateTime and endDateTime.
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_CLASSES_LIST, clubUuid))
                .paramIgnoreNull("type", type)
                .param("startDateTime", start)
                .param("endDateTime", end)
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add or remove on
        // the result throws UnsupportedOperationException. An empty JSON array yields an empty
        // list.
        return Arrays.asList(mapper.readValue(json, GroupXClass[].class));
    }

    @Override
    public GroupXClass getClass(String clubUuid, String classUuid) throws IOException, TortevoException, JSONException {
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_CLASS_DETAILS, clubUuid, classUuid))
                .executeGet()
                .verify()
                .getBody();

        // getClass and the four membership calls below all end in parseClass, so a change to the
        // single-class mapping affects all five of them.
        return parseClass(json);
    }

    @Override
    public AllowedOptions getClubAllowedOptions(String clubUuid) throws IOException, TortevoException, JSONException {
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_ALLOWED_OPTIONS, clubUuid))
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return mapper.readValue(json, AllowedOptions.class);
    }

    @Override
    public AllowedOptions getBrandAllowedOptions() throws IOException, TortevoException, JSONException {
        // This method maps to the same AllowedOptions type as getClubAllowedOptions, but the path
        // has no club segment, so it is built with withPath instead of withPathParameters.
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPath(PATH_BRAND_ALLOWED_OPTIONS))
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return mapper.readValue(json, AllowedOptions.class);
    }

    @Override
    public GroupXClass addToClass(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException {
        // Booking is a POST to the class's addExerciser path with the exerciser uuid as a query
        // parameter, and the reply body is parsed as one class, the same way getClass parses its
        // reply.
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_BOOK_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();

        return parseClass(json);
    }

    @Override
    public GroupXClass removeFromClass(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException {
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_CANCEL_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();

        return parseClass(json);
    }

    @Override
    public GroupXClass addToWaitlist(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException {
        // The waitlist join and leave calls mirror addToClass and removeFromClass. They differ
        // only by the /waitlist/ segment in the path.
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_ADD_TO_WAITLIST_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();

        return parseClass(json);
    }

    @Override
    public GroupXClass removeFromWaitlist(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException {
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_REMOVE_FROM_WAITLIST_CLASS, clubUuid, classUuid))
                .param("exerciserUuid", exerciserUuid)
                .executePost()
                .verify()
                .getBody();

        return parseClass(json);
    }

    /**
     * Jackson's readValue signals a body that cannot be mapped to GroupXClass with an IOException
     * subtype, which is why this helper declares only IOException.
     */
    private GroupXClass parseClass(String json) throws IOException {
        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return mapper.readValue(json, GroupXClass.class);
    }

    @Override
    public List<GroupXClass> getMySchedule(String exerciserUuid, long startDateTime, long endDateTime) throws IOException, TortevoException, JSONException {
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_MY_SCHEDULE, exerciserUuid))
                .param("startDateTime", startDateTime)
                .param("endDateTime", endDateTime)
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return Arrays.asList(mapper.readValue(json, GroupXClass[].class));
    }

    @Override
    public List<GroupXClass> getMyScheduleForClub(String clubUuid, String exerciserUuid) throws IOException, TortevoException, JSONException {
        // This uses the same schedule path as getMySchedule, but it sends clubUuid in place of the
        // startDateTime and endDateTime range.
        String json = new Call()
                .acceptJson()
                .credentials(credentials, true)
                .url(TortevoUrl.withPathParameters(PATH_MY_SCHEDULE, exerciserUuid))
                .param("clubUuid", clubUuid)
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return Arrays.asList(mapper.readValue(json, GroupXClass[].class));
    }

    @Override
    public List<BalanceItem> getAccountBalance() throws IOException, TortevoException, JSONException {
        // Unlike the class methods above, this uses the single-argument credentials form. It takes
        // the exerciser uuid for the path and the home club uuid for the query from the stored
        // credentials instead of from arguments, and itemType is fixed to Class.
        String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_ACCOUNT_BALANCE, credentials.getUuid()))
                .param("clubUuid", credentials.getHomeClubUuid())
                .param("itemType", "Class")
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return Arrays.asList(mapper.readValue(json, BalanceItem[].class));
    }

    @Override
    public List<BalanceItem> getAccountBalanceForClass(String className) throws IOException, TortevoException, JSONException {
        // The request is the same as in getAccountBalance plus one extra itemName parameter set to
        // className.
        String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_ACCOUNT_BALANCE, credentials.getUuid()))
                .param("clubUuid", credentials.getHomeClubUuid())
                .param("itemType", "Class")
                .param("itemName", className)
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return Arrays.asList(mapper.readValue(json, BalanceItem[].class));
    }

    @Override
    public List<PurchaseBundle> getPurchaseBundles(String clubUuid, String className) throws IOException, TortevoException, JSONException {
        // Bundles are requested with type fixed to Session and with className sent as name. The
        // club comes from the argument, not from the credentials.
        String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_LIST_PURCHASE_BUNDLES, clubUuid))
                .param("type", "Session")
                .param("name", className)
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return Arrays.asList(mapper.readValue(json, PurchaseBundle[].class));
    }

    @Override
    public void purchaseBundle(String clubUuid, String exerciserUuid, String classId, String type, float price, float taxRate, @Nullable Integer count) throws IOException, TortevoException, JSONException {
        // The response body is read but never parsed, and the method returns nothing, so the
        // outcome reaches the caller only through exceptions thrown along the call chain.
        new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PURCHASE_BUNDLE, exerciserUuid))
                .param("type", "Session")
                .param("clubUuid", clubUuid)
                .param("id", classId)
                .param("type", type)
                .param("price", price)
                .param("taxRate", taxRate)
                .param("quantity", count)
                .executePost()
                .verify()
                .getBody();
    }

    @Override
    public PaymentInfo getPaymentInfo(String customerUuid) throws IOException, TortevoException, JSONException {
        // Payment details are fetched for the customerUuid argument, not for the credentials' own
        // uuid that the balance methods use.
        String json = new Call()
                .acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(PATH_PAYMENT_INFO, customerUuid))
                .executeGet()
                .verify()
                .getBody();

        ObjectMapper mapper = TortevoApplication.getComponent().objectMapper();
        return mapper.readValue(json, PaymentInfo.class);
    }
}
