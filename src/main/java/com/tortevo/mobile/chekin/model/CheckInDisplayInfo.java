/*
 * Abstract value type with two long display times, built through Builder. Jackson deserializes it
 * through the Builder subclass, mapping the two FIELD_ keys onto the setters. The from method
 * copies an existing value into a new builder, or falls back to a fresh builder on null.
 */
package com.tortevo.mobile.chekin.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_CheckInDisplayInfo.Builder.class)
public abstract class CheckInDisplayInfo {
    private static final String FIELD_CHECK_IN_DISPLAY_TIME = "FIELD_CHECK_IN_DISPLAY_TIME";
    private static final String FIELD_DASHBOARD_DISPLAY_TIME = "FIELD_DASHBOARD_DISPLAY_TIME";

    @NonNull
    public static Builder builder() {
        return new AutoValue_CheckInDisplayInfo.Builder();
    }

    @NonNull
    public static Builder from(@Nullable final CheckInDisplayInfo source) {
        // A null source yields a fresh builder with both times at 0 instead of throwing.
        return source != null ? new AutoValue_CheckInDisplayInfo.Builder(source) : builder();
    }

    @JsonProperty(FIELD_CHECK_IN_DISPLAY_TIME)
    public abstract long checkInDisplayTime();

    @JsonProperty(FIELD_DASHBOARD_DISPLAY_TIME)
    public abstract long dashboardDisplayTime();

    public abstract static class Builder {

        /**
         * Both times start at 0, so builder().build() succeeds, and JSON that lacks a key leaves
         * that time at 0.
         */
        public Builder() {
            checkInDisplayTime(0);
            dashboardDisplayTime(0);
        }

        @JsonProperty(FIELD_CHECK_IN_DISPLAY_TIME)
        @NonNull
        public abstract Builder checkInDisplayTime(long checkInDisplayTime);

        @JsonProperty(FIELD_DASHBOARD_DISPLAY_TIME)
        @NonNull
        public abstract Builder dashboardDisplayTime(long dashboardDisplayTime);

        @NonNull
        public abstract CheckInDisplayInfo build();
    }
}
