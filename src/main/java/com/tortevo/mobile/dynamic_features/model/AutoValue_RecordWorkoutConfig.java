/*
 * Holds two required boolean flags for workout recording and an optional shared FeatureConfig,
 * each mapped to a JSON name. The nested Builder keeps the flags as boxed Booleans so it can tell
 * "never set" from false. build() throws an IllegalStateException naming every unset flag before
 * calling the private constructor. equals accepts any RecordWorkoutConfig through its accessors,
 * and hashCode mixes all three fields in order.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_RecordWorkoutConfig extends RecordWorkoutConfig {

    private final boolean scanQr;
    private final boolean noXCapture;
    private final FeatureConfig featureConfig;

    private AutoValue_RecordWorkoutConfig(boolean scanQr, boolean noXCapture, @Nullable FeatureConfig featureConfig) {
        this.scanQr = scanQr;
        this.noXCapture = noXCapture;
        this.featureConfig = featureConfig;
    }

    @JsonProperty("scanQRCodeEnabled")
    @Override
    public boolean scanQr() {
        return scanQr;
    }

    /**
     * The JSON key "xCaptureDisabled" does not match the accessor name noXCapture; both strings
     * must be kept as they are for the mapping to hold.
     */
    @JsonProperty("xCaptureDisabled")
    @Override
    public boolean noXCapture() {
        return noXCapture;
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
        return "RecordWorkoutConfig{"
                + "scanQr=" + scanQr + ", "
                + "noXCapture=" + noXCapture + ", "
                + "featureConfig=" + featureConfig
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RecordWorkoutConfig) {
            RecordWorkoutConfig that = (RecordWorkoutConfig) o;
            return (this.scanQr == that.scanQr())
                 && (this.noXCapture == that.noXCapture())
                 && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses, so flipping either flag changes the input to the mix.
        h ^= this.scanQr ? 1231 : 1237;
        h *= 1000003;
        h ^= this.noXCapture ? 1231 : 1237;
        h *= 1000003;
        h ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
        return h;
    }

    static final class Builder extends RecordWorkoutConfig.Builder {
        /**
         * Boxed so that null marks a flag that was never set; an explicit false is non-null and
         * counts as set.
         */
        private Boolean scanQr;
        private Boolean noXCapture;
        private FeatureConfig featureConfig;
        Builder() {
        }
        /**
         * Auto-boxes the source's flags, so a builder made from an existing config already passes
         * the required checks.
         */
        Builder(RecordWorkoutConfig source) {
            this.scanQr = source.scanQr();
            this.noXCapture = source.noXCapture();
            this.featureConfig = source.featureConfig();
        }
        @Override
        public RecordWorkoutConfig.Builder scanQr(boolean scanQr) {
            this.scanQr = scanQr;
            return this;
        }
        @Override
        public RecordWorkoutConfig.Builder noXCapture(boolean noXCapture) {
            this.noXCapture = noXCapture;
            return this;
        }
        @Override
        public RecordWorkoutConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
            this.featureConfig = featureConfig;
            return this;
        }
        @Override
        public RecordWorkoutConfig build() {
            // Gathers every unset flag name before throwing. For example, if only scanQr was set,
            // the message is "Missing required properties: noXCapture".
            String missing = "";
            if (this.scanQr == null) {
                missing += " scanQr";
            }
            if (this.noXCapture == null) {
                missing += " noXCapture";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the two Booleans cannot meet null here, because the check above has already
            // thrown if either flag was unset.
            return new AutoValue_RecordWorkoutConfig(
                this.scanQr,
                this.noXCapture,
                this.featureConfig);
        }
    }

}
