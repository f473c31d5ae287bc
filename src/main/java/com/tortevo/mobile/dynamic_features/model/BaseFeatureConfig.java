/*
 * Value type that carries only the shared FeatureConfig and is read by Jackson through its
 * AutoValue builder, so the common preferences can be parsed on their own. The FeatureConfig
 * properties are unwrapped, appearing at the top level of the JSON object rather than nested under
 * a key.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_BaseFeatureConfig.Builder.class)
public abstract class BaseFeatureConfig {

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    public static Builder builder() {
        return new AutoValue_BaseFeatureConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * The setter is also unwrapped, so deserialization fills FeatureConfig from the top-level
         * properties.
         */
        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        public abstract BaseFeatureConfig build();
    }
}
