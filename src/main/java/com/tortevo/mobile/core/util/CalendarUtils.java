package com.tortevo.mobile.core.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;
import android.text.TextUtils;
import android.widget.Toast;

import com.tortevo.mobile.R;

import java.util.TimeZone;

public class CalendarUtils {

    private static final String[] EVENT_PROJECTION = new String[] {
            Calendars._ID, // 0
            Events.VISIBLE // 1
    };

    // The indices for the projection array above.
    private static final int PROJECTION_ID_INDEX = 0;

    /**
     * Inserts an event into the first visible calendar.
     * Shows a toast if the event could not be added.
     * @param c
     * @param beginTime
     * @param endTime
     * @param title The Title of the event.
     * @param location The Location of the event.
     * @param description The Description of the event.
     * @param eventTimeZone timezone value for event
     * @return true for successful insertion, false otherwise
     */
    public static final boolean addToCalendar(Context c, long beginTime, long endTime, String title, String location, String description, String eventTimeZone)
    {
        long calID;
        long eventID = -1;
        ContentResolver cr = c.getContentResolver();

        // When no visible calendar exists this returns 0, and the insert is still tried with
        // calendar id 0.
        calID = getCalendarId(cr);

        ContentValues values = new ContentValues();
        values.put(Events.DTSTART, beginTime);
        values.put(Events.DTEND, endTime);
        values.put(Events.TITLE, title);
        values.put(Events.EVENT_LOCATION, location);
        values.put(Events.DESCRIPTION, description);
        values.put(Events.CALENDAR_ID, calID);
        values.put(Events.AVAILABILITY, Events.AVAILABILITY_BUSY);
        // An empty or null time zone falls back to the device default ID.
        values.put(Events.EVENT_TIMEZONE, TextUtils.isEmpty(eventTimeZone) ? TimeZone.getDefault().getID() : eventTimeZone);

        Uri uri = cr.insert(Events.CONTENT_URI, values);

        if (uri!=null) {
            // The event id is the last path segment of the returned URI, parsed as a long.
            eventID = Long.parseLong(uri.getLastPathSegment());
        }

        // A null URI leaves eventID at -1, which counts as failure and shows the toast.
        boolean success = (eventID != -1);

        if(!success) {
            Toast.makeText(c, c.getString(R.string.failed_add_to_calendar_message), Toast.LENGTH_LONG).show();
        }

        return success;
    }

    private static final long getCalendarId(ContentResolver cr) {
        long calID = 0;
        // Only visible calendars are candidates; the first row returned is used.
        String selection = "(" + Calendars.VISIBLE + " = 1)";
        Cursor cur = cr.query(Calendars.CONTENT_URI, EVENT_PROJECTION, selection, null, null);
        if (cur != null && cur.moveToFirst()) {
            calID = cur.getLong(PROJECTION_ID_INDEX);
        }
        // Closed in every case where a cursor was returned, including when it has no rows.
        if (cur != null) {
            cur.close();
        }

        return calID;
    }
}
