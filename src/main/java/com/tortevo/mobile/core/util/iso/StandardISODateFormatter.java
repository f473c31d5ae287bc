/*
 * Formats and parses ISO 8601 timestamps with milliseconds and a numeric zone offset through one
 * SimpleDateFormat. Both methods lock that formatter, because the singleton shares one instance
 * across callers.
 */
package com.tortevo.mobile.core.util.iso;

import android.support.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class StandardISODateFormatter implements ISODateFormat {

    private DateFormat dateFormat;

    public StandardISODateFormatter(){
        //noinspection SpellCheckingInspection
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
    }

    @Override
    public String fromCalendar(@NonNull Calendar calendar) {
        synchronized (dateFormat) {
            return dateFormat.format(calendar.getTime());
        }
    }

    @Override
    public Calendar toCalendar(@NonNull String iso8601string) throws ParseException {
        // The calendar uses the default zone; only its instant is set, from the parsed date.
        Calendar calendar = GregorianCalendar.getInstance();
        // A UTC suffix becomes an explicit offset for the zone field, for example
        // "2020-01-02T03:04:05.678Z" becomes "2020-01-02T03:04:05.678+00:00".
        String s = iso8601string.replace("Z", "+00:00");
        // SimpleDateFormat is not thread safe and this instance is shared through the singleton,
        // so access to it is synchronized.
        Date date;
        synchronized (dateFormat) {
            date = dateFormat.parse(s);
        }
        calendar.setTime(date);
        return calendar;
    }


}
