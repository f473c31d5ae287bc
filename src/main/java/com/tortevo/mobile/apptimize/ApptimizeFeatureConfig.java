/*
 * Holds the optional Apptimize app key, read from JSON under "apptimize_key". Jackson fills it
 * through the Builder, whose setter carries the same property name, and build() then returns an
 * immutable value.
 */
package com.tortevo.mobile.apptimize;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_ApptimizeFeatureConfig.Builder.class)
public abstract class ApptimizeFeatureConfig {

    private static final String FIELD_APPTIMIZE_KEY = "apptimize_key";

    @JsonProperty(FIELD_APPTIMIZE_KEY) @Nullable public abstract String apptimizeKey();

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty(FIELD_APPTIMIZE_KEY) @NonNull public abstract Builder apptimizeKey(@Nullable String apptimizeKey);
        @NonNull public abstract ApptimizeFeatureConfig build();

        /**
         * The key defaults explicitly to null, so a config built without setting it reports no
         * key.
         */
        public Builder() {
            apptimizeKey(null);
        }
    }

    @NonNull public static Builder builder() {
        return new AutoValue_ApptimizeFeatureConfig.Builder();
    }
}
