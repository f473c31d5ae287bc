/*
 * Represents one bookable slot as start and end instants plus the zone they are displayed in, and
 * can be sent in a Parcel. Equality and hashing use start, end and zone ID but not the activated
 * flag, so a selection restored from a Parcel still matches the freshly loaded slot. The nested
 * Formatter turns an interval into display text.
 */
package com.tortevo.mobile.guest_pass.first_visit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortevo.mobile.core.util.DateTimeUtils;
import com.tortevo.mobile.core.util.LocalisationManager;

import java.util.Date;
import java.util.TimeZone;

public class FirstVisitTimeInterval implements Parcelable {

    private long startTime;
    private long endTime;
    /**
     * Not written to the Parcel and not part of equals or hashCode, so a restored interval always
     * comes back inactive.
     */
    private boolean activated;
    private TimeZone timeZone;

    public FirstVisitTimeInterval(final long startTime, final long endTime, final TimeZone timeZone) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeZone = timeZone;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setActivated(final boolean activated) {
        this.activated = activated;
    }

    public boolean isActivated() {
        return activated;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    @Override
    public String toString() {
        // toString gives the display text "start - end", so any code that prints the object shows
        // that range.
        return Formatter.convertIntervalToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // order without the other corrupts the restored object.
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        // Only the zone ID is stored; it is resolved back into a TimeZone on read.
        dest.writeString(this.timeZone.getID());
    }

    private FirstVisitTimeInterval(Parcel in) {
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.timeZone = TimeZone.getTimeZone(in.readString());
    }

    public static final Creator<FirstVisitTimeInterval> CREATOR = new Creator<FirstVisitTimeInterval>() {
        @Override
        public FirstVisitTimeInterval createFromParcel(Parcel source) {
            return new FirstVisitTimeInterval(source);
        }

        @Override
        public FirstVisitTimeInterval[] newArray(int size) {
            return new FirstVisitTimeInterval[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FirstVisitTimeInterval that = (FirstVisitTimeInterval) o;

        if (startTime != that.startTime) return false;
        if (endTime != that.endTime) return false;
        // Zones are compared by ID, so two separately obtained TimeZone objects for the same ID
        // are equal.
        return timeZone.getID().equals(that.timeZone.getID());

    }

    @Override
    public int hashCode() {
        // Folds each long's high and low 32 bits together, then mixes in the zone ID hash,
        // matching the fields equals compares.
        int result = (int) (startTime ^ (startTime >>> 32));
        result = 31 * result + (int) (endTime ^ (endTime >>> 32));
        result = 31 * result + timeZone.getID().hashCode();
        return result;
    }

    public static class Formatter {

        /**
         * Renders one instant in the interval's own zone in 12-hour format, upper-cased so the
         * AM/PM marker is capitalised.
         */
        public static String formatTimeToString(FirstVisitTimeInterval data, long time) {
            return DateTimeUtils.formatDateV2(new Date(time), data.getTimeZone(),
                    DateTimeUtils.FormattingType.HOURS_FORMAT_12).toUpperCase();
        }

        public static String convertIntervalToString(FirstVisitTimeInterval data) {
            return String.format("%s - %s",
                    getStringStartTime(data),
                    getStringEndTime(data));
        }

        /**
         * Prefixes the range with an abbreviated month and day in the interval's zone, using the
         * server locale so the month name does not follow the device locale; the result reads as
         * "month day, start - end".
         */
        public static String convertIntervalToStringWithMonth(FirstVisitTimeInterval data) {
            String dayMonth = DateTimeUtils.formatDate(new Date(data.getStartTime()),
                    data.getTimeZone(),
                    "MMM d",
                    LocalisationManager.serverLocale);

            return String.format("%s, %s - %s",
                    dayMonth,
                    getStringStartTime(data),
                    getStringEndTime(data));
        }

        public static String getStringStartTime(FirstVisitTimeInterval data) {
            return formatTimeToString(data, data.getStartTime());
        }

        public static String getStringEndTime(FirstVisitTimeInterval data) {
            return formatTimeToString(data, data.getEndTime());
        }
    }
}
