/*
 * Converts between ISO 8601 text and Calendar values; parsing may throw ParseException.
 */
package com.tortevo.mobile.core.util.iso;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.util.Calendar;

public interface ISODateFormat {
    Calendar toCalendar(@NonNull String iso8601string) throws ParseException;

    String fromCalendar(@NonNull Calendar calendar);
}
