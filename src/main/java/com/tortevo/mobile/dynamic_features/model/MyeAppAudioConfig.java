/*
 * Immutable MyeAppAudio settings: an Android package name under "androidPackageName" plus the
 * unwrapped shared FeatureConfig, deserialized by Jackson through the AutoValue Builder. Both
 * properties are nullable and the builder presets nothing, so missing keys leave nulls.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_MyeAppAudioConfig.Builder.class)
public abstract class MyeAppAudioConfig {
    public static final String FIELD_PACKAGE_NAME = "androidPackageName";

    @JsonProperty(FIELD_PACKAGE_NAME)
    @Nullable
    public abstract String packageName();

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    @NonNull
    public static Builder builder() {
        return new AutoValue_MyeAppAudioConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty(FIELD_PACKAGE_NAME)
        public abstract Builder packageName(String packageName);

        /**
         * Because this is unwrapped, title, iconUrl and appTourIconUrl are read from this object's
         * own level rather than from a nested object.
         */
        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig config);

        public abstract MyeAppAudioConfig build();
    }
}
