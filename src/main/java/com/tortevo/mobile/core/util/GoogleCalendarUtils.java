/*
 * Inserts a busy event into the first visible calendar on the device, built either from a group
 * exercise class or from a timeline entry. Both overloads find the calendar through getCalendarId,
 * fill ContentValues with times, title, location, description and time zone, and report success
 * when the provider returns a row URI. The GroupXClass overload substitutes empty text or zero for
 * missing brief and detail objects, and the Timeline overload returns false when the calendar
 * query throws SecurityException.
 */
package com.tortevo.mobile.core.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.tortevo.mobile.R;
import com.tortevo.mobile.findaclass.model.Timeline;
import com.tortevo.mobile.groupx.model.BriefInfo;
import com.tortevo.mobile.groupx.model.DetailsInfo;
import com.tortevo.mobile.groupx.model.GroupXClass;
import com.tortevo.mobile.groupx.model.Instructor;
import com.tortevo.mobile.groupx.model.Room;

import java.util.TimeZone;

import timber.log.Timber;

/**
 * Helper class to work with Google Calendar
 */
public class GoogleCalendarUtils {

    /**
     * Only _ID is read, at index 0; VISIBLE is projected alongside it.
     */
    public static final String[] EVENT_PROJECTION = new String[] {
            CalendarContract.Calendars._ID,                           // 0
            CalendarContract.Calendars.VISIBLE,
    };

    private static final int PROJECTION_ID_INDEX = 0;

    /**
     * Save new event to the user's calendar
     */
    public static boolean addToCalendar(Context context, GroupXClass group, TimeZone timeZone) {
        // Stays -1 when insert returns null, which makes the result false.
        long eventID = -1;

        BriefInfo briefInfo = group.getBrief();
        DetailsInfo detailsInfo = group.getDetails();

        Instructor instructor = briefInfo != null ? briefInfo.getInstructor() : null;
        // A missing instructor or missing details leave empty strings in the description template.
        String instructorName = instructor != null ? instructor.getFullName() : "";
        String classDescription = detailsInfo != null ? detailsInfo.getDescription() : "";

        // Event description depends on instructor name:
        String eventDescription = context.getString(R.string.event_description_wildcard, instructorName, classDescription);

        // Try to add new event to calendar:
        ContentResolver cr = context.getContentResolver();

        // This overload does not catch a SecurityException from the calendar query, so it reaches
        // the caller.
        long calID = getCalendarId(cr);

        Room room = detailsInfo != null ? detailsInfo.getRoom() : null;

        ContentValues values = new ContentValues();
        // Without a brief the event starts and ends at 0.
        values.put(CalendarContract.Events.DTSTART, briefInfo != null ? briefInfo.getStartDateTime() : 0);
        values.put(CalendarContract.Events.DTEND, briefInfo != null ? briefInfo.getEndDateTime() : 0);
        values.put(CalendarContract.Events.TITLE, briefInfo != null ? briefInfo.getName() : "");
        values.put(CalendarContract.Events.EVENT_LOCATION, room != null ? room.getDescription() : "");
        values.put(CalendarContract.Events.DESCRIPTION, eventDescription);
        // 0 when no visible calendar was found.
        values.put(CalendarContract.Events.CALENDAR_ID, calID);
        values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // The time zone is saved by its ID.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

        if (uri != null) {
            // The insert URI ends in the new row id; a segment that is not numeric throws
            // NumberFormatException.
            eventID = Long.parseLong(uri.getLastPathSegment());
        }

        return eventID != -1L;
    }

    /**
     * Save new event to the user's calendar
     */
    public static boolean addToCalendar(Context context, Timeline timeline, TimeZone timeZone) {
        long eventID = -1;
        // Event description depends on instructor name:
        String eventDescription = context.getString(R.string.event_description_wildcard, timeline.getEmployeeName(),
                timeline.getClassDescription());

        // Try to add new event to calendar:
        ContentResolver cr = context.getContentResolver();
        long calID;
        try {
            // Without calendar permission the query throws SecurityException, and false is
            // returned before any insert.
            calID = getCalendarId(cr);
        } catch (SecurityException ex) {
            Timber.w(ex, "Can't add to calendar");
            return false;
        }

        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, timeline.getTrainingBeginTime().getTime());
        values.put(CalendarContract.Events.DTEND, timeline.getTrainingEndTime().getTime());
        values.put(CalendarContract.Events.TITLE, timeline.getClassName());
        values.put(CalendarContract.Events.EVENT_LOCATION, timeline.getLocationName());
        values.put(CalendarContract.Events.DESCRIPTION, eventDescription);
        values.put(CalendarContract.Events.CALENDAR_ID, calID);
        values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);

        if (uri != null) {
            eventID = Long.parseLong(uri.getLastPathSegment());
        }

        return eventID != -1L;
    }

    private static long getCalendarId(ContentResolver cr) {
        long calID = 0L;
        // Restricts the query to calendars whose VISIBLE column is 1.
        String selection = CalendarContract.Calendars.VISIBLE + "=1";

        Cursor cur = cr.query(CalendarContract.Calendars.CONTENT_URI, EVENT_PROJECTION, selection, null, null);

        // With no sort order the provider's first row is taken; an empty result keeps 0.
        if (cur != null && cur.moveToFirst()) {
            calID = cur.getLong(PROJECTION_ID_INDEX);
        }

        // Closed whether or not a row was read.
        if (cur != null) {
            cur.close();
        }
        return calID;
    }
}
