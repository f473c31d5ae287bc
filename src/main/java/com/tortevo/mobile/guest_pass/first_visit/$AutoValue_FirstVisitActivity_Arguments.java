/*
 * Holds the four values of FirstVisitActivity.Arguments in final fields and rejects a null time
 * slot list or time zone ID at construction. It gives them value semantics through field-by-field
 * equals, hashCode and toString. The nested Builder collects the same values in mutable fields.
 * Its build method checks the required ones and then creates
 * AutoValue_FirstVisitActivity_Arguments, the Parcelable subclass, so every instance it builds can
 * be written to a Parcel.
 */
package com.tortevo.mobile.guest_pass.first_visit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import java.util.List;

abstract class $AutoValue_FirstVisitActivity_Arguments extends FirstVisitActivity.Arguments {

    private final List<String> timeSlots;
    private final String timeZoneID;
    private final FirstVisitTimeInterval selectedTimeInterval;
    private final int availableDaysCount;

    /**
     * Only timeSlots and timeZoneID are null-checked here. selectedTimeInterval may be null, and
     * availableDaysCount, as an int, has no unset state once it reaches this constructor.
     */
    $AutoValue_FirstVisitActivity_Arguments(
            List<String> timeSlots,
            String timeZoneID,
            @Nullable FirstVisitTimeInterval selectedTimeInterval,
            int availableDaysCount) {
        if (timeSlots == null) {
            throw new NullPointerException("Null timeSlots");
        }
        this.timeSlots = timeSlots;
        if (timeZoneID == null) {
            throw new NullPointerException("Null timeZoneID");
        }
        this.timeZoneID = timeZoneID;
        this.selectedTimeInterval = selectedTimeInterval;
        this.availableDaysCount = availableDaysCount;
    }

    @NonNull
    @Override
    public List<String> timeSlots() {
        return timeSlots;
    }

    @NonNull
    @Override
    public String timeZoneID() {
        return timeZoneID;
    }

    @Nullable
    @Override
    public FirstVisitTimeInterval selectedTimeInterval() {
        return selectedTimeInterval;
    }

    @Override
    public int availableDaysCount() {
        return availableDaysCount;
    }

    @Override
    public String toString() {
        return "Arguments{"
                + "timeSlots=" + timeSlots + ", "
                + "timeZoneID=" + timeZoneID + ", "
                + "selectedTimeInterval=" + selectedTimeInterval + ", "
                + "availableDaysCount=" + availableDaysCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Arguments implementation and reads its values through the accessors, so
        // instances of different subclasses that hold equal values compare equal. The nullable
        // selectedTimeInterval needs the null-aware comparison below.
        if (o instanceof FirstVisitActivity.Arguments) {
            FirstVisitActivity.Arguments that = (FirstVisitActivity.Arguments) o;
            return (this.timeSlots.equals(that.timeSlots()))
                    && (this.timeZoneID.equals(that.timeZoneID()))
                    && ((this.selectedTimeInterval == null) ? (that.selectedTimeInterval() == null) : this.selectedTimeInterval.equals(that.selectedTimeInterval()))
                    && (this.availableDaysCount == that.availableDaysCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in declaration order, and int overflow
        // simply wraps. A null selectedTimeInterval XORs in 0, which leaves h unchanged at that
        // step. Equal instances under equals therefore always produce equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= this.timeSlots.hashCode();
        h *= 1000003;
        h ^= this.timeZoneID.hashCode();
        h *= 1000003;
        h ^= (selectedTimeInterval == null) ? 0 : this.selectedTimeInterval.hashCode();
        h *= 1000003;
        h ^= this.availableDaysCount;
        return h;
    }

    static final class Builder extends FirstVisitActivity.Arguments.Builder {
        private List<String> timeSlots;
        private String timeZoneID;
        private FirstVisitTimeInterval selectedTimeInterval;
        /**
         * Boxed so that build can tell an unset count (null) from an explicit 0.
         */
        private Integer availableDaysCount;
        Builder() {
        }
        /**
         * Copies all four values from an existing Arguments, giving a starting point for building
         * a modified instance.
         */
        Builder(FirstVisitActivity.Arguments source) {
            this.timeSlots = source.timeSlots();
            this.timeZoneID = source.timeZoneID();
            this.selectedTimeInterval = source.selectedTimeInterval();
            this.availableDaysCount = source.availableDaysCount();
        }
        @Override
        public FirstVisitActivity.Arguments.Builder timeSlots(List<String> timeSlots) {
            this.timeSlots = timeSlots;
            return this;
        }
        @Override
        public FirstVisitActivity.Arguments.Builder timeZoneID(String timeZoneID) {
            this.timeZoneID = timeZoneID;
            return this;
        }
        @Override
        public FirstVisitActivity.Arguments.Builder selectedTimeInterval(@Nullable FirstVisitTimeInterval selectedTimeInterval) {
            this.selectedTimeInterval = selectedTimeInterval;
            return this;
        }
        @Override
        public FirstVisitActivity.Arguments.Builder availableDaysCount(int availableDaysCount) {
            this.availableDaysCount = availableDaysCount;
            return this;
        }
        /**
         * The setters store whatever they receive, nulls included, and the checks happen only
         * here. Each missing required property appends its name. For example, with neither
         * timeZoneID nor availableDaysCount set, the message is "Missing required properties:
         * timeZoneID availableDaysCount". selectedTimeInterval is optional and is never reported.
         */
        @Override
        public FirstVisitActivity.Arguments build() {
            String missing = "";
            if (this.timeSlots == null) {
                missing += " timeSlots";
            }
            if (this.timeZoneID == null) {
                missing += " timeZoneID";
            }
            if (this.availableDaysCount == null) {
                missing += " availableDaysCount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Returns the Parcelable subclass, whose constructor repeats the null checks through
            // its superclass.
            return new AutoValue_FirstVisitActivity_Arguments(
                    this.timeSlots,
                    this.timeZoneID,
                    this.selectedTimeInterval,
                    this.availableDaysCount);
        }
    }

}
