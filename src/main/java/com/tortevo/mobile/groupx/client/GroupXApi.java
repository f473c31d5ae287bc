/*
 * Declares the group-exercise operations the app needs from its backend: listing and fetching
 * classes, reading allowed options for a club or the brand, booking, cancelling and waitlisting an
 * exerciser, reading schedules, balances, purchase bundles and payment details, and buying a
 * bundle. GroupXClient implements each method as one HTTP request whose JSON reply is mapped to
 * the return type. Every method can fail with IOException, TortevoException or JSONException, so
 * callers must handle all three.
 */
package com.tortevo.mobile.groupx.client;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.BalanceItem;
import com.tortevo.mobile.groupx.model.AllowedOptions;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.PaymentInfo;
import com.tortevo.mobile.groupx.model.PurchaseBundle;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public interface GroupXApi {

    List<GroupXClass> getClasses(String clubUuid, String type, long start, long end) throws IOException, TortevoException, JSONException;

    GroupXClass getClass(String clubUuid, String classUuid) throws IOException, TortevoException, JSONException;

    AllowedOptions getClubAllowedOptions(String clubUuid) throws IOException, TortevoException, JSONException;

    AllowedOptions getBrandAllowedOptions() throws IOException, TortevoException, JSONException;

    /**
     * This call and the three membership calls after it each return a class parsed from the
     * server's reply to the change, so callers can refresh their copy from that result.
     */
    GroupXClass addToClass(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException;

    GroupXClass removeFromClass(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException;

    GroupXClass addToWaitlist(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException;

    GroupXClass removeFromWaitlist(String clubUuid, String classUuid, String exerciserUuid) throws IOException, TortevoException, JSONException;

    List<GroupXClass> getMySchedule(String exerciserUuid, long startDateTime, long endDateTime) throws IOException, TortevoException, JSONException;

    List<GroupXClass> getMyScheduleForClub(String clubUuid, String exerciserUuid) throws IOException, TortevoException, JSONException;

    /**
     * There are no id arguments here because GroupXClient reads the exerciser uuid and home club
     * from the credentials it was built with.
     */
    List<BalanceItem> getAccountBalance() throws IOException, TortevoException, JSONException;

    List<BalanceItem> getAccountBalanceForClass(String className) throws IOException, TortevoException, JSONException;

    List<PurchaseBundle> getPurchaseBundles(String clubUuid, String className) throws IOException, TortevoException, JSONException;

    /**
     * count is the only nullable argument, and nothing is returned on success.
     */
    void purchaseBundle(String clubUuid, String exerciserUuid, String classId, String type, float price, float taxRate, @Nullable Integer count) throws IOException, TortevoException, JSONException;

    PaymentInfo getPaymentInfo(String customerUuid) throws IOException, TortevoException, JSONException;
}
