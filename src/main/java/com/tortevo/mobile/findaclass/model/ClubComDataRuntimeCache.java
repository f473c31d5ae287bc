package com.tortevo.mobile.findaclass.model;

import com.tortevo.mobile.core.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * The classes of a club for the displayed date range, one entry per day a class takes place: a
 * stored class runs on its week days between its begin and end dates, and the builder makes an
 * occurrence with that training day for each such day in the range.
 */
public class ClubComDataRuntimeCache<T extends Timeline> extends GroupExClassesCache<T> {

    /**
     * The displayed range: today and the following days.
     */
    public static final int CLASSES_INTERVAL_DAYS = 7;

    /**
     * Midnight of today, in milliseconds.
     */
    public static long getBeginDate() {
        // Uses the device's zone, not a club's.
        return getBeginDate(TimeZone.getDefault());
    }

    /**
     * Midnight of today in the given zone, in milliseconds.
     */
    public static long getBeginDate(TimeZone timeZone) {
        return DateTimeUtils.createMidnightDate(System.currentTimeMillis(), timeZone).getTime();
    }

    /**
     * Midnight of the last displayed day, in milliseconds.
     */
    public static long getEndDate() {
        // Example: with today's midnight on a Monday, this is the midnight starting Sunday, 6 × 24
        // h later.
        return getBeginDate() + TimeUnit.DAYS.toMillis(CLASSES_INTERVAL_DAYS - 1);
    }

    public static class Builder<T extends Timeline> {

        private List<T> timelineList;
        private String clubId;
        /**
         * Used when setTimeZone is never called.
         */
        private TimeZone timeZone = TimeZone.getDefault();

        public Builder<T> setTimeline(List<T> timeline) {
            timelineList = timeline;
            return this;
        }

        public Builder<T> setClubId(String clubId) {
            this.clubId = clubId;
            return this;
        }

        /**
         * The club's zone, in which its classes' dates are stored and its days begin.
         */
        public Builder<T> setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public ClubComDataRuntimeCache<T> build() {
            // A null list throws; an empty one gives an empty cache.
            if (timelineList == null) {
                throw new IllegalStateException("Timeline list cannot be null.");
            }
            List<T> occurrences = new ArrayList<>();
            // Taken once, so every class is checked against the same days and the same "now".
            long beginDate = getBeginDate(timeZone);
            long now = System.currentTimeMillis();
            // One calendar is reused and reset to beginDate for each day.
            Calendar day = Calendar.getInstance(timeZone);
            for (T timeline : timelineList) {
                // Day by day in the club's zone, where a day is not always 24 hours long.
                for (int i = 0; i < CLASSES_INTERVAL_DAYS; i++) {
                    day.setTimeInMillis(beginDate);
                    // Adding calendar days keeps midnight even across a clock change, where adding
                    // 24 hours would not.
                    day.add(Calendar.DAY_OF_YEAR, i);
                    long dayStart = day.getTimeInMillis();
                    // The stored dates are days of the club's zone: a class is in range on each day it
                    // overlaps.
                    boolean inRange = (timeline.getBeginDate() == null || timeline.getBeginDate().getTime() < dayStart + TimeUnit.DAYS.toMillis(1))
                            && (timeline.getEndDate() == null || timeline.getEndDate().getTime() >= dayStart);
                    // An empty week-day set means every day. DAY_OF_WEEK runs from 1 (Sunday) to 7
                    // (Saturday).
                    boolean onDay = timeline.getWeekDays().isEmpty() || timeline.isActiveOnDayOfTheWeek(day.get(Calendar.DAY_OF_WEEK));
                    if (inRange && onDay) {
                        T occurrence = occurrenceOf(timeline, dayStart);
                        // Classes of today that already started are left out.
                        if (occurrence.getTrainingEndTime().getTime() >= now) {
                            occurrences.add(occurrence);
                            // An entry that could not be copied stands for one day only.
                            if (occurrence == timeline) {
                                // Setting another day on this same object would move the entry
                                // already added, so its later days are dropped.
                                break;
                            }
                        }
                    }
                }
            }
            // Sorted by training start; the sort is stable, so entries with equal times keep their
            // list order.
            Collections.sort(occurrences, new Comparator<T>() {
                @Override
                public int compare(T lhs, T rhs) {
                    return lhs.getTrainingBeginTime().compareTo(rhs.getTrainingBeginTime());
                }
            });

            ClubComDataRuntimeCache<T> cache = new ClubComDataRuntimeCache<>();
            cache.setClubId(clubId);
            // Setting the list also clears the cached filters.
            cache.setTimeline(occurrences);
            return cache;
        }

        /**
         * A copy of the class with the given training day. Entries of subclasses (which carry
         * member data a plain copy would lose) are used as they are.
         */
        @SuppressWarnings("unchecked")
        private T occurrenceOf(T timeline, long dayStart) {
            // An exact class check: any subclass of Timeline is reused rather than copied.
            T occurrence = timeline.getClass() == Timeline.class ? (T) new Timeline(timeline) : timeline;
            occurrence.setTrainingDay(new java.util.Date(dayStart));
            return occurrence;
        }
    }
}
