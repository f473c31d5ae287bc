/*
 * Formats and parses ISO 8601 text with one shared SimpleDateFormat whose offset has no colon, so
 * each method rewrites the offset around it. Both methods are synchronized because
 * SimpleDateFormat is not thread-safe.
 */
package com.tortevo.mobile.core.util.iso;

import android.support.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * ISO 8601 for platforms whose SimpleDateFormat has no "XXX" style offsets: the colon of the
 * offset is removed before parsing and added after formatting.
 */
public class SupportISODateFormatter implements ISODateFormat {

    private final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    @Override
    public synchronized String fromCalendar(@NonNull Calendar calendar) {
        String formatted = dateFormat.format(calendar.getTime());
        // "+0200" at the end becomes "+02:00".
        return formatted.substring(0, formatted.length() - 2) + ":" + formatted.substring(formatted.length() - 2);
    }

    @Override
    public synchronized Calendar toCalendar(@NonNull String iso8601string) throws ParseException {
        // getInstance uses the default time zone; only the instant comes from the parsed date.
        Calendar calendar = GregorianCalendar.getInstance();
        String s = iso8601string.replace("Z", "+00:00");
        // After a Z becomes "+00:00", the offset colon must be third from the end, as in "+02:00";
        // dropping it gives the "+0200" form that the format reads.
        int colon = s.length() - 3;
        if (colon < 0 || s.charAt(colon) != ':') {
            throw new ParseException("Invalid offset: " + iso8601string, 0);
        }
        s = s.substring(0, colon) + s.substring(colon + 1);
        Date date = dateFormat.parse(s);
        calendar.setTime(date);
        return calendar;
    }
}
