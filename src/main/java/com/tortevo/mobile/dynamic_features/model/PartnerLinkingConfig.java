/*
 * Immutable model for the partner-linking feature settings, read from JSON by Jackson through the
 * AutoValue_PartnerLinkingConfig builder, which receives the store URL, the app URL and the shared
 * feature settings.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_PartnerLinkingConfig.Builder.class)
public abstract class PartnerLinkingConfig {

    public static final String FIELD_STORE_URL = "androidStoreUrl";
    public static final String FIELD_APP_URL = "androidAppUrl";

    @Nullable
    @JsonProperty(value = "androidStoreUrl")
    public abstract String androidStoreUrl();

    @Nullable
    @JsonProperty(value = "androidAppUrl")
    public abstract String androidAppUrl();

    @Nullable
    @JsonUnwrapped
    @JsonProperty(value = "commonFeaturePreference")
    public abstract FeatureConfig featureConfig();

    @NonNull
    public static Builder builder() {
        return new AutoValue_PartnerLinkingConfig.Builder();
    }

    public abstract static class Builder {

        @JsonProperty(value = "androidStoreUrl")
        public abstract Builder androidStoreUrl(String url);

        @JsonProperty(value = "androidAppUrl")
        public abstract Builder androidAppUrl(String url);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        public abstract PartnerLinkingConfig build();
    }
}
