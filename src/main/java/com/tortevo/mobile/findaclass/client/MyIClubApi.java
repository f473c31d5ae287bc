/*
 * Declares the MYiCLUB calls: logging in, price and availability for a level and event type, a
 * member's schedule, a club's classes, and enrolling in or leaving a class. In MyIClubClient the
 * String returned by login is the cookie that the other calls take. getClasses takes no cookie and
 * returns class rows and enrollment rows as two parallel lists.
 */
package com.tortevo.mobile.findaclass.client;

import android.content.ContentValues;

import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.findaclass.model.Club;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

/**
 * MYiCLUB enrollment API
 */
public interface MyIClubApi {

    String login(String username, String password, String club) throws JSONException, TortevoException, IOException;

    Club[] getTimelinePrice(String cookie, String club, String levelId, String eventTypeId) throws JSONException, TortevoException, IOException;

    String getTimeleneAvailable(String cookie, String club, String levelId, String eventTypeId, String eventDate) throws JSONException, TortevoException, IOException;

    Club[] getMemberSchedule(String cookie, String from, String to) throws JSONException, TortevoException, IOException;

    List<ContentValues>[] getClasses(final String club, final String timeZone, final String fromDate, final String toDate) throws JSONException, TortevoException, IOException;

    boolean enrollIntoClass(String cookie, String club, String timelineId) throws JSONException, TortevoException, IOException;

    boolean cancelEnrollIntoClass(String cookie, String club, String timelineId) throws JSONException, TortevoException, IOException;
}
