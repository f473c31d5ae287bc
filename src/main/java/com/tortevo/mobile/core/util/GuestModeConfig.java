/*
 * Immutable guest-mode settings holding the list of feature names available to guests, created
 * through an AutoValue builder.
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.List;

/**
 * Config wrapper for Guest Mode restrictions
 */
@AutoValue
public abstract class GuestModeConfig {
    /**
     * One JSON name shared by the getter and the builder setter, so serialization and building use
     * the same key.
     */
    private static final String AVAILABLE_FEATURES = "availableFeatures";

    @NonNull
    public static Builder builder() {
        return new AutoValue_GuestModeConfig.Builder();
    }

    @JsonProperty(AVAILABLE_FEATURES)
    public abstract List<String> availableFeatures();

    @AutoValue.Builder
    public static abstract class Builder {
        @JsonProperty(AVAILABLE_FEATURES)
        public abstract Builder availableFeatures(List<String> availableFeatures);

        public abstract GuestModeConfig build();
    }
}
