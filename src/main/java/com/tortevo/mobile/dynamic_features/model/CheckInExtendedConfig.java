/*
 * Extended check-in settings deserialized by Jackson through the AutoValue builder: an optional
 * app name, a barcode-preservation flag, the barcode format and the shared feature preferences
 * unwrapped inline. The builder constructor presets preservation to off and the format to
 * DEFAULT_BARCODE_FORMAT from IBarcodeFormat, so only the values present in the JSON replace those
 * defaults.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.auto.value.AutoValue;
import com.google.zxing.BarcodeFormat;

@AutoValue
@JsonDeserialize(builder = AutoValue_CheckInExtendedConfig.Builder.class)
public abstract class CheckInExtendedConfig implements IBarcodeFormat {

    private static final String FIELD_APP_NAME = "appName";
    private static final String FIELD_BARCODE_PRESERVATION_ENABLED = "barcodePreservationEnabled";

    @JsonProperty(FIELD_APP_NAME)
    @Nullable
    public abstract String appName();

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    /**
     * The Java name drops the "Enabled" suffix, while the JSON key keeps it as
     * "barcodePreservationEnabled".
     */
    @JsonProperty(FIELD_BARCODE_PRESERVATION_ENABLED)
    public abstract boolean barcodePreservation();


    @NonNull
    public static Builder builder() {
        return new AutoValue_CheckInExtendedConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public Builder() {
            barcodePreservation(false);
            barcodeFormat(DEFAULT_BARCODE_FORMAT);
        }

        /**
         * Uses the same BarcodeFormatDeserializer as CheckInConfig, so both types read
         * "barcodeFormat" the same way.
         */
        @JsonProperty("barcodeFormat")
        @JsonDeserialize(using = BarcodeFormatDeserializer.class)
        public abstract Builder barcodeFormat(BarcodeFormat format);

        @JsonProperty(FIELD_BARCODE_PRESERVATION_ENABLED)
        public abstract Builder barcodePreservation(boolean enabled);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        @JsonProperty(FIELD_APP_NAME)
        public abstract Builder appName(String appName);

        public abstract CheckInExtendedConfig build();
    }
}
