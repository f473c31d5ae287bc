/*
 * An immutable value holding one optional FeatureConfig, with a Builder to create or copy it.
 * Equality and hash depend only on that field, and null is allowed. In JSON the FeatureConfig is
 * unwrapped, so its fields appear directly in the enclosing object.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_BaseFeatureConfig extends BaseFeatureConfig {
    private final FeatureConfig featureConfig;

    private AutoValue_BaseFeatureConfig(
        @Nullable FeatureConfig featureConfig) {
        this.featureConfig = featureConfig;
    }

    @Override
    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public FeatureConfig featureConfig() {
        return featureConfig;
    }

    @Override
    public String toString() {
        return "BaseFeatureConfig{"
            + "featureConfig=" + featureConfig
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BaseFeatureConfig) {
            BaseFeatureConfig that = (BaseFeatureConfig) o;
            // Compares through that.featureConfig(), so any BaseFeatureConfig implementation can
            // be equal; two null fields count as equal.
            return (this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field adds 0, so an empty config hashes to 1000003.
        h ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
        return h;
    }

    static final class Builder extends BaseFeatureConfig.Builder {
        private FeatureConfig featureConfig;
        Builder() {
        }
        Builder(BaseFeatureConfig source) {
            this.featureConfig = source.featureConfig();
        }
        @Override
        public BaseFeatureConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
            this.featureConfig = featureConfig;
            return this;
        }
        @Override
        public BaseFeatureConfig build() {
            // No required-property check, because the only field may be null.
            return new AutoValue_BaseFeatureConfig(this.featureConfig);
        }
    }

}
