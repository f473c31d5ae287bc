/*
 * Immutable URL settings for a feature, deserialized by Jackson through the AutoValue_UrlConfig
 * builder. The shared feature settings are read unwrapped, url() reads "url" and implements
 * ILocaleUrlConfig, and the builder also accepts a LocaleUrl under the "locale_url" key.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_UrlConfig.Builder.class)
public abstract class UrlConfig implements ILocaleUrlConfig {

    private static final String URL = "url";

    @Nullable
    @JsonUnwrapped
    @JsonProperty(value = "commonFeaturePreference")
    public abstract FeatureConfig featureConfig();

    /**
     * Nullable because the builder presets nothing, so a payload without "url" leaves it unset.
     */
    @Nullable
    @Override
    @JsonProperty(value = URL)
    public abstract String url();

    public static Builder builder() {
        return new AutoValue_UrlConfig.Builder();
    }

    public abstract static class Builder {

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        /**
         * Uses the literal key "locale_url", which, unlike "url", has no constant in this class.
         */
        @JsonProperty(value = "locale_url")
        public abstract Builder localeUrl(LocaleUrl localeUrl);

        @JsonProperty(value = URL)
        public abstract Builder url(String url);

        public abstract UrlConfig build();
    }
}
