/*
 * Plain JUnit tests that call DateTimeUtils directly with fixed inputs and need no Android
 * runtime. The at helper builds each expected Date as a wall-clock time in a named zone, so the
 * expected instants do not depend on the machine's default zone, except in daysAndAges, which uses
 * the default zone and the current clock on purpose.
 */
package com.tortevo.mobile.core.util;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The date and time rules the screens rest on: durations as the app shows them, server dates read
 * in the club's zone, days and ages counted as a calendar does.
 */
public class DateTimeUtilsTest {

    private static final TimeZone CHICAGO = TimeZone.getTimeZone("America/Chicago");
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * The month is given from 1 and lowered to Calendar's 0-based month, so at(zone, y, 3, 7, 18,
     * 30) sets month index 2. clear() zeroes the seconds and milliseconds, which a new calendar
     * would otherwise take from the current time, and that would break the equality checks.
     */
    private static Date at(TimeZone zone, int year, int month, int day, int hour, int minute) {
        Calendar calendar = new GregorianCalendar(zone);
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void durations() {
        // A workout's time, a challenge's progress, a goal in minutes.
        assertEquals("1:02:05", DateTimeUtils.formatElapsedTime(3725, 2));
        assertEquals("2:05", DateTimeUtils.formatElapsedTime(125, 2));
        // Asking for three fields forces a zero hour: 125 s becomes 0:02:05.
        assertEquals("0:02:05", DateTimeUtils.formatElapsedTime(125, 3));
        assertEquals("02:05", DateTimeUtils.formatElapsedTime(125, 2, (byte) 2));
        // A negative duration keeps its sign in front: -65 s becomes -1:05.
        assertEquals("-1:05", DateTimeUtils.formatElapsedTime(-65, 2));
        // This method takes seconds and shows hours and minutes: 90 × 60 s becomes 1:30.
        assertEquals("1:30", DateTimeUtils.formatTimeWithColons(90 * 60, false, 2, false));
        assertEquals("0:45", DateTimeUtils.formatTimeWithColons(45 * 60, false, 2, false));
        // formatPeriod takes minutes: 90 gives hours and minutes, and 120 leaves the zero minutes
        // out.
        assertEquals("1 h 30 min", DateTimeUtils.formatPeriod(90));
        assertEquals("2 h", DateTimeUtils.formatPeriod(120));
        assertEquals("45 min", DateTimeUtils.formatPeriod(45));
    }

    @Test
    public void serverDatesAndTimesInTheClubsZone() {
        assertEquals(at(CHICAGO, 2026, 3, 7, 18, 30), DateTimeUtils.parseDate("2026-03-07T18:30:00", CHICAGO, Locale.US));
        assertEquals(at(CHICAGO, 2026, 3, 7, 0, 0), DateTimeUtils.parseDate("2026-03-07", CHICAGO, Locale.US));
        // Text that does not parse, and null, both give null rather than an exception.
        assertNull(DateTimeUtils.parseDate("7 March", CHICAGO, Locale.US));
        assertNull(DateTimeUtils.parseDate(null, CHICAGO, Locale.US));

        // Times of day, as offsets into the day.
        long sixThirty = (6 * 60 + 30) * 60 * 1000L;
        // The expected value is (6 × 60 + 30) × 60 × 1000 = 23,400,000 ms, the time of day read in
        // UTC on the epoch day.
        assertEquals(sixThirty, DateTimeUtils.parseTime("06:30:00", UTC, Locale.US).getTime());
        assertEquals(sixThirty, DateTimeUtils.parseTime("06:30", UTC, Locale.US).getTime());
        // A full date-time still gives only the offset into the day, because the date part is
        // dropped.
        assertEquals(sixThirty, DateTimeUtils.parseTime("2026-03-07T06:30:00", UTC, Locale.US).getTime());
        assertEquals(sixThirty, DateTimeUtils.parseHours(" 06:30 ", UTC).getTime());
        assertNull(DateTimeUtils.parseHours("6.30", UTC));

        assertEquals(CHICAGO, DateTimeUtils.getTimeZoneFromID("America/Chicago"));
        // An unknown zone id, and an empty one, give the default zone, not the GMT that
        // TimeZone.getTimeZone returns for ids it does not know.
        assertEquals(TimeZone.getDefault(), DateTimeUtils.getTimeZoneFromID("Mars/Olympus"));
        assertEquals(TimeZone.getDefault(), DateTimeUtils.getTimeZoneFromID(""));
        assertEquals(at(CHICAGO, 2026, 3, 7, 0, 0),
                DateTimeUtils.createMidnightDate(at(CHICAGO, 2026, 3, 7, 23, 59).getTime(), CHICAGO));
    }

    @Test
    public void daysAndAges() {
        // The current time is read once, so that each comparison works from the same instant.
        long now = System.currentTimeMillis();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTimeInMillis(now);
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(1, DateTimeUtils.daysDiff(tomorrow.getTimeInMillis()));
        assertEquals(0, DateTimeUtils.daysDiff(now));
        // One day ahead, minus eight, is seven days back.
        tomorrow.add(Calendar.DAY_OF_MONTH, -8);
        assertEquals(-7, DateTimeUtils.daysDiff(tomorrow.getTimeInMillis()));

        Date birthday = at(TimeZone.getDefault(), 1990, 3, 7, 0, 0);
        // The day before the birthday's anniversary still counts one year fewer (35), even at
        // noon, and the anniversary's midnight counts 36.
        assertEquals(35, DateTimeUtils.getFullYearsBetween(birthday, at(TimeZone.getDefault(), 2026, 3, 6, 12, 0)));
        assertEquals(36, DateTimeUtils.getFullYearsBetween(birthday, at(TimeZone.getDefault(), 2026, 3, 7, 0, 0)));
        assertEquals(36, DateTimeUtils.getFullYearsBetween(birthday, at(TimeZone.getDefault(), 2026, 12, 1, 0, 0)));
    }
}
