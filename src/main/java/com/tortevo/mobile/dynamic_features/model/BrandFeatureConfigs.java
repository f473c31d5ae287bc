/*
 * Top-level brand feature settings covering standardized flows, migration to them, web sign-in and
 * the trial pass, each a nested config type, deserialized by Jackson through the AutoValue
 * builder. Every accessor is @NonNull. The builder constructor fills all four with configs built
 * from each type's own empty builder, so JSON that omits a section still produces a complete
 * object with default sections.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.tortevo.mobile.config.StandardizedFlowConfig;

@AutoValue
@JsonDeserialize(builder = AutoValue_BrandFeatureConfigs.Builder.class)
public abstract class BrandFeatureConfigs {

    /**
     * These constants are shared by the accessors and the builder setters, so reading and writing
     * use the same JSON keys.
     */
    private static final String STANDARDIZED_FLOWS = "standardizedFlows";
    private static final String MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS = "migrateFromClassicToStandardizedFlows";
    private static final String SIGN_IN_WEB = "signInWeb";
    private static final String TRIAL_PASS = "trialPass";


    @JsonProperty(STANDARDIZED_FLOWS)
    @NonNull
    public abstract StandardizedFlowConfig standardized();

    @JsonProperty(MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS)
    @NonNull
    public abstract MigrateStandardizedFlowConfig migrate();

    @JsonProperty(SIGN_IN_WEB)
    @NonNull
    public abstract SignInWebConfig signInWeb();

    @JsonProperty(TRIAL_PASS)
    @NonNull
    public abstract TrailPassConfig trialPass();

    @NonNull
    public static Builder builder() {
        return new AutoValue_BrandFeatureConfigs.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        /**
         * Runs before Jackson applies any JSON values, so a key present in the input overwrites
         * the default while an absent key keeps it.
         */
        public Builder() {
            // Initial values for optional fields
            standardized(StandardizedFlowConfig.builder().build());
            migrate(MigrateStandardizedFlowConfig.builder().build());
            signInWeb(SignInWebConfig.builder().build());
            trialPass(TrailPassConfig.builder().build());
        }

        @JsonProperty(STANDARDIZED_FLOWS)
        public abstract Builder standardized(StandardizedFlowConfig standardizedFlowConfig);

        @JsonProperty(MIGRATE_FROM_CLASSIC_TO_STANDARDIZED_FLOWS)
        public abstract Builder migrate(MigrateStandardizedFlowConfig migrateStandardizedFlowConfig);

        @JsonProperty(SIGN_IN_WEB)
        public abstract Builder signInWeb(SignInWebConfig signInWebConfig);

        @JsonProperty(TRIAL_PASS)
        public abstract Builder trialPass(TrailPassConfig trialPassConfig);

        public abstract BrandFeatureConfigs build();
    }
}
