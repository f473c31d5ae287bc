/*
 * Immutable class-search settings: a class type string under the key "groupXClassType" plus the
 * shared FeatureConfig, deserialized by Jackson through the AutoValue Builder. Both properties are
 * nullable and have no defaults.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_FindAClassConfig.Builder.class)
public abstract class FindAClassConfig {
    private static final String FIELD_CLASS_TYPE = "groupXClassType";

    @JsonProperty(FIELD_CLASS_TYPE)
    @Nullable
    public abstract String classType();

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    @NonNull
    public static Builder builder() {
        return new AutoValue_FindAClassConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        @JsonProperty(FIELD_CLASS_TYPE)
        public abstract Builder classType(String type);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig config);

        public abstract FindAClassConfig build();
    }
}
