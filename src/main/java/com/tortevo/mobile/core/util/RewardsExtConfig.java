/*
 * Immutable value object generated by AutoValue that Jackson reads through its builder, mapping
 * the JSON property "shouldMigrate" to migrate().
 */
package com.tortevo.mobile.core.util;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;

@AutoValue
@JsonDeserialize(builder = AutoValue_RewardsExtConfig.Builder.class)
public abstract class RewardsExtConfig {

    private static final String FIELD_SHOULD_MIGRATE = "shouldMigrate";

    @JsonProperty(FIELD_SHOULD_MIGRATE)
    public abstract boolean migrate();

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Presetting false means JSON without "shouldMigrate" still builds, with migrate()
         * returning false.
         */
        public Builder() {
            migrate(false);
        }

        @JsonProperty(FIELD_SHOULD_MIGRATE)
        public abstract Builder migrate(boolean shouldMigrate);

        public abstract RewardsExtConfig build();
    }

    @NonNull
    public static Builder builder() {
        return new AutoValue_RewardsExtConfig.Builder();
    }
}
