/*
 * Check-in time and exerciser UUID that Jackson deserializes through the builder named in
 * @JsonDeserialize. The builder setters and the accessors share the two name constants, so the
 * JSON property names stay the same in both directions. builder() hands out a builder with both
 * properties already set.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_LastCheckinTimeConfig.Builder.class)
public abstract class LastCheckinTimeConfig {

    private static final String FIELD_CHECKIN_TIME_UTC = "checkinTimeUtc";
    private static final String FIELD_EXERCISER_UUID = "exerciserUuid";

    public static abstract class Builder {

        @NonNull
        @JsonProperty(FIELD_CHECKIN_TIME_UTC)
        public abstract Builder checkinTimeUtc(long timeUtc);

        @NonNull
        @JsonProperty(FIELD_EXERCISER_UUID)
        public abstract Builder exerciserUuid(@NonNull String exerciserUuid);

        @NonNull
        public abstract LastCheckinTimeConfig build();

        {
            // Runs on every builder construction, Jackson's included, through the overridden
            // setters; because both properties are already set, JSON lacking either field still
            // builds instead of failing the missing-property check.
            checkinTimeUtc(0L);
            exerciserUuid("");
        }
    }

    @NonNull
    public static Builder builder() {
        // The returned builder already holds the initializer's values, so build() succeeds even if
        // the caller sets nothing.
        return new AutoValue_LastCheckinTimeConfig.Builder();
    }

    @JsonProperty(FIELD_CHECKIN_TIME_UTC)
    public abstract long checkinTimeUtc();

    @JsonProperty(FIELD_EXERCISER_UUID)
    @NonNull
    public abstract String exerciserUuid();
}
