/*
 * Immutable profile-screen settings: a list of strings under "staticFields" plus the unwrapped
 * shared FeatureConfig, deserialized by Jackson through the AutoValue Builder.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

@AutoValue
@JsonDeserialize(builder = AutoValue_MyProfileConfig.Builder.class)
public abstract class MyProfileConfig {
    private static final String FIELD_STATIC_CONFIG = "staticFields";

    @JsonProperty(FIELD_STATIC_CONFIG)
    @NonNull
    public abstract List<String> staticConfigs();

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    public static Builder builder() {
        return new AutoValue_MyProfileConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * This setter is package-private, so code outside the package cannot call it, yet Jackson
         * still binds it through the explicit annotation.
         */
        @JsonProperty(FIELD_STATIC_CONFIG)
        abstract Builder staticConfigs(List<String> fields);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig config);

        public Builder() {
            staticConfigs(Collections.<String>emptyList());
        }

        public abstract MyProfileConfig build();
    }
}
