/*
 * Immutable guest-pass settings: a barcode format inherited from IBarcodeFormat plus the unwrapped
 * shared FeatureConfig, deserialized by Jackson through the AutoValue Builder.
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
@JsonDeserialize(builder = AutoValue_GuestPassFeatureConfig.Builder.class)
public abstract class GuestPassFeatureConfig implements IBarcodeFormat {

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    @NonNull
    public static Builder builder() {
        return new AutoValue_GuestPassFeatureConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public Builder() {
            barcodeFormat(DEFAULT_BARCODE_FORMAT);
        }

        /**
         * The format's display string is read through BarcodeFormatDeserializer, so an unknown
         * string also yields CODE_128.
         */
        @JsonProperty(FIELD_BARCODE_FORMAT)
        @JsonDeserialize(using = IBarcodeFormat.BarcodeFormatDeserializer.class)
        public abstract Builder barcodeFormat(@NonNull BarcodeFormat barcodeFormat);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig config);

        public abstract GuestPassFeatureConfig build();
    }
}
