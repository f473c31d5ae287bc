/*
 * Immutable one-flag model read by Jackson through the AutoValue_TrailPassConfig builder;
 * "showAsButton" sets asButton(), which is false when the key is missing.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_TrailPassConfig.Builder.class)
public abstract class TrailPassConfig {

    private static final String FIELD_SHOW_AS_BUTTON = "showAsButton";

    @JsonProperty(value = FIELD_SHOW_AS_BUTTON)
    public abstract boolean asButton();

    @NonNull
    public static Builder builder() {
        return new AutoValue_TrailPassConfig.Builder();
    }

    public abstract static class Builder {

        /**
         * The preset gives the primitive flag a value before Jackson applies the JSON, so build()
         * succeeds on an empty object.
         */
        public Builder() {
            asButton(false);
        }

        @JsonProperty(value = FIELD_SHOW_AS_BUTTON)
        public abstract Builder asButton(boolean value);

        public abstract TrailPassConfig build();
    }
}
