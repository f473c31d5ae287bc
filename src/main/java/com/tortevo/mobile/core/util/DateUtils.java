package com.tortevo.mobile.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Calendar arithmetic in the device time zone unless a zone is given.
 */
public class DateUtils {

    /**
     * Midnight of the day that holds the moment, in the given zone.
     */
    public static long getStartOfADay(long timestamp, TimeZone timeZone) {
        return DateTimeUtils.createMidnightDate(timestamp, timeZone).getTime();
    }

    /**
     * Today, minus the given number of years: the latest birthday of someone that old.
     */
    public static Date getMaxDate(int years) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add clamps an invalid day, so 29 February minus one year gives 28 February.
        calendar.add(Calendar.YEAR, -years);
        return calendar.getTime();
    }

    public static Calendar copy(Calendar calendar) {
        // The clone is independent, so setting fields on it leaves the given calendar unchanged.
        return (Calendar) calendar.clone();
    }

    /**
     * True when the month holding the date has more than 28 days.
     */
    public static boolean isLongerThan28Days(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only February of a non-leap year has exactly 28 days; every other month gives true.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH) > 28;
    }

    /**
     * The end (23:59:59.999) of the sixth day after the start day.
     */
    public static Date calculateLastDayOfWeek(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Adding to DAY_OF_YEAR carries into the next month and year, so the seven days from the
        // start day are covered inclusively.
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        return endOfDay(calendar);
    }

    /**
     * The end of the last day of the start date's month.
     */
    public static Date calculateLastDayOfMonth(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return endOfDay(calendar);
    }

    /**
     * The end of the last day of the start date's year.
     */
    public static Date calculateLastDayOfYear(Date startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        return endOfDay(calendar);
    }

    /**
     * Mutates the given calendar; the 999 milliseconds make the result the last instant of that
     * day in the calendar's zone.
     */
    private static Date endOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
