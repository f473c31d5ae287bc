/*
 * Immutable model for the record-workout feature, read by Jackson through the
 * AutoValue_RecordWorkoutConfig builder. It carries the shared feature settings unwrapped plus two
 * flags, and the builder constructor presets both flags to false, so a missing key means false.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(builder = AutoValue_RecordWorkoutConfig.Builder.class)
public abstract class RecordWorkoutConfig {

    public static final String FIELD_XCAPTURE_DISABLED = "xCaptureDisabled";

    public static final String FIELD_SCAN_QR_CODE_ENABLED = "scanQRCodeEnabled";

    @Nullable
    @JsonUnwrapped
    @JsonProperty(value = "commonFeaturePreference")
    public abstract FeatureConfig featureConfig();

    /**
     * True when the JSON has "xCaptureDisabled": true. The getter reports the disabled state, so
     * true here means the capture is off.
     */
    @JsonProperty(value = FIELD_XCAPTURE_DISABLED)
    public abstract boolean noXCapture();

    /**
     * Mapped from "scanQRCodeEnabled"; false unless the JSON sets it true.
     */
    @JsonProperty(value = FIELD_SCAN_QR_CODE_ENABLED)
    public abstract boolean scanQr();

    public static Builder builder() {
        return new AutoValue_RecordWorkoutConfig.Builder();
    }

    public abstract static class Builder {

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        /**
         * Presets both primitive flags so build() has a value for each even when the JSON omits
         * them.
         */
        public Builder() {
            scanQr(false);
            noXCapture(false);
        }

        @JsonProperty(value = FIELD_XCAPTURE_DISABLED)
        public abstract Builder noXCapture(boolean xCaptureDisabled);

        @JsonProperty(value = FIELD_SCAN_QR_CODE_ENABLED)
        public abstract Builder scanQr(boolean scanQrCodeEnabled);

        public abstract RecordWorkoutConfig build();
    }
}
