/*
 * Abstract model of a heart-rate plan and its zones, with read-only accessors and a fluent Builder
 * for each. Jackson reads JSON into these types by calling the concrete builders named in
 * @JsonDeserialize. It matches JSON keys to the builder methods through the same @JsonProperty
 * constants used on the accessors, then calls build(). Because accessors and builder methods share
 * these constants, the keys that are written and the keys that are read stay the same.
 */
package com.tortevo.mobile.hrm_workouts.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

/**
 * Each element of the zones array is read in turn through the Zone builder declared below.
 */
@JsonDeserialize(builder = AutoValue_Hrm.Builder.class)
public abstract class Hrm {
    private static final String TARGET_HEART_RATE = "targetHeartRate";
    private static final String ZONES = "zones";

    @JsonDeserialize(builder = AutoValue_Hrm_Zone.Builder.class)
    public static abstract class Zone {
        private static final String LABEL = "label";
        private static final String MIN = "min";
        private static final String MAX = "max";
        private static final String DURATION = "duration";

        @JsonProperty(LABEL)
        public abstract String label();

        @JsonProperty(MIN)
        public abstract int min();

        @JsonProperty(MAX)
        public abstract int max();

        @JsonProperty(DURATION)
        public abstract int duration();

        /**
         * Returns an empty builder; build() throws IllegalStateException unless label, min, max
         * and duration have all been set.
         */
        @NonNull
        public static Builder builder() {
            return new AutoValue_Hrm_Zone.Builder();
        }

        public static abstract class Builder {
            @JsonProperty(LABEL)
            public abstract Builder label(String value);

            @JsonProperty(MIN)
            public abstract Builder min(int value);

            @JsonProperty(MAX)
            public abstract Builder max(int value);

            @JsonProperty(DURATION)
            public abstract Builder duration(int value);

            public abstract Zone build();
        }
    }

    @JsonProperty(TARGET_HEART_RATE)
    public abstract int  targetHeartRate();

    @JsonProperty(ZONES)
    public abstract List<Zone> zones();

    /**
     * Returns an empty builder; both targetHeartRate and zones must be set before build(), and
     * passing a null zones list also counts as unset there.
     */
    @NonNull
    public static Builder builder() {
        return new AutoValue_Hrm.Builder();
    }

    public static abstract class Builder {
        @JsonProperty(TARGET_HEART_RATE)
        public abstract Builder targetHeartRate(int value);
        @JsonProperty(ZONES)
        public abstract Builder zones(List<Zone> value);
        public abstract Hrm build();
    }
}
