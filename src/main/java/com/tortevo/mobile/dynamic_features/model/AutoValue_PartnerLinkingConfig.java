/*
 * Holds an immutable config of three nullable values: an app URL, a store URL and a shared
 * FeatureConfig. Jackson maps each value to the JSON name set on its accessor. Outside this file,
 * instances come from the nested Builder, which gathers values in mutable fields; build() hands
 * them to the private constructor. equals and hashCode cover all three values and treat null as a
 * value of its own, so two configs match when each pair of fields is equal or both are null.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_PartnerLinkingConfig extends PartnerLinkingConfig {

    /**
     * None of the three fields is checked at construction, so each may hold null for the life of
     * the object.
     */
    private final String androidAppUrl;
    private final String androidStoreUrl;
    private final FeatureConfig featureConfig;

    private AutoValue_PartnerLinkingConfig(
            @Nullable String androidAppUrl,
            @Nullable String androidStoreUrl,
            @Nullable FeatureConfig featureConfig) {
        this.androidAppUrl = androidAppUrl;
        this.androidStoreUrl = androidStoreUrl;
        this.featureConfig = featureConfig;
    }

    @JsonProperty("androidAppUrl")
    @Nullable
    @Override
    public String androidAppUrl() {
        return androidAppUrl;
    }

    @JsonProperty("androidStoreUrl")
    @Nullable
    @Override
    public String androidStoreUrl() {
        return androidStoreUrl;
    }

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    @Override
    public FeatureConfig featureConfig() {
        return featureConfig;
    }

    @Override
    public String toString() {
        return "PartnerLinkingConfig{"
                + "androidAppUrl=" + androidAppUrl + ", "
                + "androidStoreUrl=" + androidStoreUrl + ", "
                + "featureConfig=" + featureConfig
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check accepts any PartnerLinkingConfig and reads the other side through its
        // accessors, so an instance of another subclass with equal values also counts as equal.
        if (o instanceof PartnerLinkingConfig) {
            PartnerLinkingConfig that = (PartnerLinkingConfig) o;
            return ((this.androidAppUrl == null) ? (that.androidAppUrl() == null) : this.androidAppUrl.equals(that.androidAppUrl()))
                 && ((this.androidStoreUrl == null) ? (that.androidStoreUrl() == null) : this.androidStoreUrl.equals(that.androidStoreUrl()))
                 && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Builds the hash by multiplying by 1000003 and then XORing in each field's hash in turn,
        // with null counting as 0. Int overflow wraps, and the field order matters: swapping the
        // two URL strings generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (androidAppUrl == null) ? 0 : this.androidAppUrl.hashCode();
        h *= 1000003;
        h ^= (androidStoreUrl == null) ? 0 : this.androidStoreUrl.hashCode();
        h *= 1000003;
        h ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
        return h;
    }

    static final class Builder extends PartnerLinkingConfig.Builder {
        private String androidAppUrl;
        private String androidStoreUrl;
        private FeatureConfig featureConfig;
        Builder() {
        }
        /**
         * Turns an existing config back into a builder by copying references, so the new builder
         * shares the source's FeatureConfig instance.
         */
        Builder(PartnerLinkingConfig source) {
            this.androidAppUrl = source.androidAppUrl();
            this.androidStoreUrl = source.androidStoreUrl();
            this.featureConfig = source.featureConfig();
        }
        @Override
        public PartnerLinkingConfig.Builder androidAppUrl(@Nullable String androidAppUrl) {
            this.androidAppUrl = androidAppUrl;
            return this;
        }
        @Override
        public PartnerLinkingConfig.Builder androidStoreUrl(@Nullable String androidStoreUrl) {
            this.androidStoreUrl = androidStoreUrl;
            return this;
        }
        @Override
        public PartnerLinkingConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
            this.featureConfig = featureConfig;
            return this;
        }
        @Override
        public PartnerLinkingConfig build() {
            // No property is required here, so build() does no checks; a builder that was never
            // set yields a config with all three values null.
            return new AutoValue_PartnerLinkingConfig(
                this.androidAppUrl,
                this.androidStoreUrl,
                this.featureConfig);
        }
    }

}
