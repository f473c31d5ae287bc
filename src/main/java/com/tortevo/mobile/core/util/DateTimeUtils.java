package com.tortevo.mobile.core.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.util.iso.ISODateFormatter;
import com.tortevo.mobile.workouts.model.Interval;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Date and time formatting and parsing. Formatting follows the locale set by initFromResources;
 * parsing of server values uses the locale the caller passes.
 */
public class DateTimeUtils {

    /**
     * Month abbreviation and day, e.g. "Mar 7".
     */
    public static final String SHORT_MONTH_DATE_FORMAT_PATTERN = "MMM d";

    /**
     * Date-time values of the class schedule feeds, without a zone.
     */
    private static final String SERVER_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd";
    private static final String SERVER_TIME_PATTERN = "HH:mm:ss";
    private static final String HOURS_PATTERN = "HH:mm";
    private static final String DAY_OF_WEEK_PATTERN = "EEEE";
    private static final String DATE_MEDIUM_WITH_DAY_PATTERN = "EEE, MMM d, yyyy";
    private static final String HOURS_FORMAT_12_PATTERN = "h:mm a";
    private static final String MONTH_YEAR_PATTERN = "MMMM yyyy";
    private static final String YEAR_PATTERN = "yyyy";

    private static final long MILLIS_IN_DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Used by every formatter not given a locale; the device locale until initFromResources runs.
     */
    private static Locale locale = Locale.getDefault();

    public enum FormattingType {
        DATE_MEDIUM,
        DATE_MEDIUM_WITH_DAY,
        DATE_WITH_TIME,
        HOURS_FORMAT_12
    }

    /**
     * Sets the locale every formatter of this class uses from now on.
     */
    public static void initFromResources(Resources resources, Locale appLocale) {
        // A null app locale falls back to the locale of the resources' configuration.
        locale = appLocale != null ? appLocale : resources.getConfiguration().locale;
    }

    // ---- formatting ----

    public static String formatDate(Date date, TimeZone timeZone, String pattern) {
        return formatDate(date, timeZone, pattern, locale);
    }

    public static String formatDate(Date date, TimeZone timeZone, String pattern, Locale formatLocale) {
        // A new formatter per call, since SimpleDateFormat holds state while formatting.
        SimpleDateFormat format = new SimpleDateFormat(pattern, formatLocale);
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * Medium date in the device time zone, e.g. "Mar 7, 2017".
     */
    public static String formatDateV2(Date date) {
        return formatDateV2(date, TimeZone.getDefault());
    }

    public static String formatDateV2(Date date, TimeZone timeZone) {
        return formatDateV2(date, timeZone, FormattingType.DATE_MEDIUM);
    }

    public static String formatDateV2(Date date, TimeZone timeZone, FormattingType type) {
        DateFormat format;
        switch (type) {
            case DATE_MEDIUM_WITH_DAY:
                format = new SimpleDateFormat(DATE_MEDIUM_WITH_DAY_PATTERN, locale);
                break;
            case DATE_WITH_TIME:
                format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale);
                break;
            case HOURS_FORMAT_12:
                format = new SimpleDateFormat(HOURS_FORMAT_12_PATTERN, locale);
                break;
            case DATE_MEDIUM:
            default:
                format = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
                break;
        }
        // The zone applies to every formatting type, the localized date instances included.
        format.setTimeZone(timeZone);
        return format.format(date);
    }

    /**
     * Medium date with short time, e.g. "Mar 7, 2017 6:30 PM".
     */
    public static String formatDateTime(Date date, TimeZone timeZone) {
        return formatDateV2(date, timeZone, FormattingType.DATE_WITH_TIME);
    }

    /**
     * Time of day in the user's 12 or 24 hour setting.
     */
    public static String formatTime(Context context, Date time, TimeZone timeZone) {
        return formatDate(time, timeZone, getUserTimeFormat(context));
    }

    public static String formatDayOfWeek(Date date, TimeZone timeZone) {
        return formatDate(date, timeZone, DAY_OF_WEEK_PATTERN);
    }

    public static String formatDayMonth(TimeZone timeZone, long timestamp) {
        return formatDate(new Date(timestamp), timeZone, SHORT_MONTH_DATE_FORMAT_PATTERN);
    }

    /**
     * The time pattern of the user's clock setting: "HH:mm" or "h:mm a".
     */
    public static String getUserTimeFormat(Context context) {
        // Follows the device's 12 or 24 hour clock setting.
        return android.text.format.DateFormat.is24HourFormat(context) ? HOURS_PATTERN : HOURS_FORMAT_12_PATTERN;
    }

    /**
     * Seconds as colon-separated hours, minutes and seconds, e.g. 3725 gives "1:02:05". Leading
     * zero fields are left out down to minFields fields (never fewer than minutes and seconds);
     * the first field is zero-padded to leadingDigits digits.
     */
    public static String formatElapsedTime(long seconds, int minFields, byte leadingDigits) {
        // The sign is handled apart so the fields come from the absolute value: -65 gives "-1:05".
        long abs = Math.abs(seconds);
        long[] fields = {abs / 3600, (abs % 3600) / 60, abs % 60};
        // At least two fields, so minutes and seconds always show: 5 gives "0:05".
        String text = joinFields(fields, Math.max(2, minFields), leadingDigits);
        return seconds < 0 ? "-" + text : text;
    }

    public static String formatElapsedTime(long seconds, int minFields) {
        return formatElapsedTime(seconds, minFields, (byte) 1);
    }

    /**
     * Like formatElapsedTime, with the seconds field optional: 5400 without seconds gives "1:30".
     * Leading zero fields are left out down to minFields fields; padFirstField pads the first field
     * to two digits.
     */
    public static String formatTimeWithColons(long seconds, boolean withSeconds, int minFields, boolean padFirstField) {
        long abs = Math.abs(seconds);
        long[] fields = withSeconds
                ? new long[]{abs / 3600, (abs % 3600) / 60, abs % 60}
                : new long[]{abs / 3600, (abs % 3600) / 60};
        // At least one field: 300 without seconds and minFields 1 gives "5", or "05" with
        // padFirstField.
        String text = joinFields(fields, Math.max(1, minFields), padFirstField ? 2 : 1);
        return seconds < 0 ? "-" + text : text;
    }

    /**
     * A heart rate workout duration in seconds, e.g. "45:10" or "1:05:00".
     */
    public static String formatHRMWorkoutDuration(long seconds) {
        // 2710 gives "45:10"; 3900 gives "1:05:00".
        return formatElapsedTime(seconds, 2);
    }

    /**
     * A duration in minutes as hours and minutes, e.g. 90 gives "1 h 30 min", 45 gives "45 min".
     */
    public static String formatPeriod(long minutes) {
        // 90 splits into 1 hour and 30 minutes; a whole hour drops the minutes part, e.g. "2 h".
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return rest + " min";
        }
        return rest == 0 ? hours + " h" : hours + " h " + rest + " min";
    }

    /**
     * The period a workout interval covers, in the interval's own time zone: a date for a single
     * workout or a day, "first - last day" for a week, the month or the year otherwise.
     */
    public static String formatWorkoutInterval(Interval interval) {
        // A missing or unknown zone id falls back to the device zone.
        TimeZone timeZone = isTimeZoneValid(interval.getTimezone())
                ? TimeZone.getTimeZone(interval.getTimezone())
                : TimeZone.getDefault();
        Date start = interval.getStartDate();
        // Without a filter the interval is shown as a single day.
        if (interval.getIntervalFilter() == null) {
            return formatDateV2(start, timeZone, FormattingType.DATE_MEDIUM_WITH_DAY);
        }
        switch (interval.getIntervalFilter()) {
            case WEEK:
                // Only a week shows both ends; the end date comes from the interval.
                return formatDateV2(start, timeZone) + " - " + formatDateV2(interval.getEndDate(), timeZone);
            case MONTH:
                return formatDate(start, timeZone, MONTH_YEAR_PATTERN);
            case YEAR:
                return formatDate(start, timeZone, YEAR_PATTERN);
            case SINGLE:
            case DAY:
            default:
                return formatDateV2(start, timeZone, FormattingType.DATE_MEDIUM_WITH_DAY);
        }
    }

    /**
     * The zone's long name, e.g. "Pacific Standard Time", daylight or not as it is now.
     */
    public static String getHumanReadableTimeZone(TimeZone timeZone) {
        // Daylight or standard is chosen by the current moment, not by any date being shown.
        return timeZone.getDisplayName(timeZone.inDaylightTime(new Date()), TimeZone.LONG, locale);
    }

    /**
     * A date format for sending dates to the workouts API, without a zone.
     */
    public static DateFormat npServerDateFormat() {
        // Locale.US keeps digits ASCII. No zone is set, so the formatter uses the device zone.
        return new SimpleDateFormat(SERVER_DATE_TIME_PATTERN, Locale.US);
    }

    // ---- parsing ----

    /**
     * A server date "yyyy-MM-dd'T'HH:mm:ss" or "yyyy-MM-dd" read in the given zone; null when it
     * cannot be read.
     */
    @Nullable
    public static Date parseDate(String text, TimeZone timeZone, Locale parseLocale) {
        // The date-time pattern goes first: the date-only pattern also accepts a date-time, since
        // parse ignores trailing text, and would drop the time. A date-only value is read as
        // midnight in the zone.
        Date date = parseDate(text, SERVER_DATE_TIME_PATTERN, timeZone, parseLocale);
        return date != null ? date : parseDate(text, SERVER_DATE_PATTERN, timeZone, parseLocale);
    }

    @Nullable
    public static Date parseDate(String text, String pattern, TimeZone timeZone, Locale parseLocale) {
        // Null text gives null without a log line.
        if (text == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, parseLocale);
        format.setTimeZone(timeZone);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            // Every failed try is logged, including the first attempt of a fallback chain that
            // later succeeds.
            Timber.w("[parseDate] cannot parse '%s' as %s", text, pattern);
            return null;
        }
    }

    /**
     * A time of day "HH:mm:ss" or "HH:mm", or the time part of a server date-time, as the moment
     * that far into the epoch day of the given zone; null when it cannot be read.
     */
    @Nullable
    public static Date parseTime(String text, TimeZone timeZone, Locale parseLocale) {
        // "HH:mm:ss" goes first because "HH:mm" also accepts "18:30:15" and drops the seconds. A
        // date-time fails both and falls through to the last step.
        Date time = parseTime(text, SERVER_TIME_PATTERN, timeZone, parseLocale);
        if (time == null) {
            time = parseTime(text, HOURS_PATTERN, timeZone, parseLocale);
        }
        if (time == null) {
            Date dateTime = parseDate(text, SERVER_DATE_TIME_PATTERN, timeZone, parseLocale);
            if (dateTime != null) {
                Calendar calendar = Calendar.getInstance(timeZone);
                calendar.setTime(dateTime);
                // The date is moved to 1 Jan 1970 in the zone, keeping the time, to match the
                // epoch day the time-only patterns give.
                calendar.set(1970, Calendar.JANUARY, 1);
                time = calendar.getTime();
            }
        }
        return time;
    }

    @Nullable
    public static Date parseTime(String text, String pattern, TimeZone timeZone, Locale parseLocale) {
        return parseDate(text, pattern, timeZone, parseLocale);
    }

    /**
     * "HH:mm" as the moment that far into the epoch day of the zone; null when it cannot be read.
     */
    @Nullable
    public static Date parseHours(String text, TimeZone timeZone) {
        // Surrounding spaces are trimmed; Locale.US reads the digits.
        return parseDate(text == null ? null : text.trim(), HOURS_PATTERN, timeZone, Locale.US);
    }

    /**
     * An ISO 8601 date-time with zone; null when it cannot be read.
     */
    @Nullable
    public static Date parseFullDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return ISODateFormatter.getInstance().toCalendar(text).getTime();
        } catch (ParseException e) {
            Timber.w("[parseFullDate] cannot parse '%s'", text);
            return null;
        }
    }

    // ---- time zones ----

    /**
     * True when the id names a zone the device knows.
     */
    public static boolean isTimeZoneValid(@Nullable String timeZoneId) {
        if (timeZoneId == null || timeZoneId.length() == 0) {
            return false;
        }
        // Checked against the known ids because TimeZone.getTimeZone gives GMT for an unknown id
        // instead of failing.
        for (String id : TimeZone.getAvailableIDs()) {
            if (id.equals(timeZoneId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The named zone, or the device zone when the id is empty or unknown.
     */
    @NonNull
    public static TimeZone getTimeZoneFromID(@Nullable String timeZoneId) {
        return isTimeZoneValid(timeZoneId) ? TimeZone.getTimeZone(timeZoneId) : TimeZone.getDefault();
    }

    // ---- calculations ----

    /**
     * Midnight of the day that holds the given moment, in the device zone.
     */
    public static Date createMidnightDate(long timestamp) {
        return createMidnightDate(timestamp, TimeZone.getDefault());
    }

    public static Date createMidnightDate(long timestamp, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(timestamp);
        // HOUR_OF_DAY clears the hour for both halves of the day, which HOUR would not.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The calendar's time of day in the given zone, as milliseconds since midnight.
     */
    public static long createTimestamp(TimeZone timeZone, Calendar calendar) {
        Calendar zoned = Calendar.getInstance(timeZone);
        // The moment is copied into a calendar of the target zone so the fields read as that
        // zone's wall clock; the source calendar's zone plays no part.
        zoned.setTimeInMillis(calendar.getTimeInMillis());
        return getMillisOfDay(zoned);
    }

    /**
     * The current time of day in the device zone, as milliseconds since midnight, comparable with
     * stored times of day.
     */
    public static long createTimestampFromCurrentTime() {
        return createTimestamp(TimeZone.getDefault(), Calendar.getInstance());
    }

    /**
     * Midnight at the start of yesterday, in the device zone.
     */
    public static long getStartYesterdayTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // Midnight first, then one calendar day back, so a 23 or 25 hour day still lands on
        // midnight.
        calendar.setTime(createMidnightDate(calendar.getTimeInMillis()));
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Now, shifted by the home club zone's offset from UTC, to compare with times given as club
     * wall-clock values.
     */
    public static long getCurrentTimeWithHomeClubOffset() {
        long now = System.currentTimeMillis();
        // getOffset(now) includes daylight saving at this moment. The result is not a true UTC
        // instant, only comparable with club wall-clock values.
        return now + TortevoApplication.getInstance().getUserHomeclubTimezone().getOffset(now);
    }

    /**
     * Calendar days from today to the day of the given moment in the device zone; negative for a
     * day in the past.
     */
    public static int daysDiff(long timestamp) {
        long today = createMidnightDate(System.currentTimeMillis()).getTime();
        long day = createMidnightDate(timestamp).getTime();
        // Rounded, not truncated, because a span across a daylight saving change is off by an
        // hour: 23 h / 24 h rounds to 1 day.
        return (int) Math.round((double) (day - today) / MILLIS_IN_DAY);
    }

    /**
     * Whole years from the first date to the second, as an age is counted.
     */
    public static int getFullYearsBetween(Date from, Date to) {
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        Calendar end = Calendar.getInstance();
        end.setTime(to);
        int years = end.get(Calendar.YEAR) - start.get(Calendar.YEAR);
        // One year less while the anniversary has not come in the end year: 1990-03-07 to
        // 2017-03-06 gives 26.
        if (end.get(Calendar.MONTH) < start.get(Calendar.MONTH)
                || (end.get(Calendar.MONTH) == start.get(Calendar.MONTH)
                && end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    private static long getMillisOfDay(Calendar calendar) {
        return TimeUnit.HOURS.toMillis(calendar.get(Calendar.HOUR_OF_DAY))
                + TimeUnit.MINUTES.toMillis(calendar.get(Calendar.MINUTE))
                + TimeUnit.SECONDS.toMillis(calendar.get(Calendar.SECOND))
                + calendar.get(Calendar.MILLISECOND);
    }

    private static String joinFields(long[] fields, int minFields, int leadingDigits) {
        int first = 0;
        // Leading zero fields are skipped, keeping at least minFields: {0, 0, 5} with minFields 2
        // keeps {0, 5}.
        while (first < fields.length - minFields && fields[first] == 0) {
            first++;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = first; i < fields.length; i++) {
            if (i > first) {
                // Every field after the first is always two digits.
                sb.append(':').append(String.format(Locale.US, "%02d", fields[i]));
            } else {
                // The first field is padded to at least leadingDigits digits but never cut: 125
                // hours stays "125".
                sb.append(String.format(Locale.US, "%0" + Math.max(1, leadingDigits) + "d", fields[i]));
            }
        }
        return sb.toString();
    }
}
