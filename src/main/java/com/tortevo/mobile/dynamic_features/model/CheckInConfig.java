/*
 * Check-in settings deserialized by Jackson through the AutoValue builder: whether the barcode is
 * dynamic, which barcode format to use, and the shared feature preferences unwrapped inline. The
 * builder constructor presets dynamicBarcode to false and the format to
 * IBarcodeFormat.DEFAULT_BARCODE_FORMAT, so both may be left out of the JSON.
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
@JsonDeserialize(builder = AutoValue_CheckInConfig.Builder.class)
public abstract class CheckInConfig implements IBarcodeFormat {

    /**
     * Shared by the accessor and the builder setter, so both use the same JSON key.
     */
    private static final String FIELD_DYNAMIC_BARCODE = "dynamicBarcode";

    @JsonProperty(FIELD_DYNAMIC_BARCODE)
    public abstract boolean dynamicBarcode();

    @JsonProperty("commonFeaturePreference")
    @JsonUnwrapped
    @Nullable
    public abstract FeatureConfig featureConfig();

    @NonNull
    public static Builder builder() {
        return new AutoValue_CheckInConfig.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public Builder() {
            dynamicBarcode(false);
            barcodeFormat(IBarcodeFormat.DEFAULT_BARCODE_FORMAT);
        }

        /**
         * The "barcodeFormat" value is converted into a ZXing BarcodeFormat by
         * BarcodeFormatDeserializer rather than by Jackson's default enum handling.
         */
        @JsonProperty("barcodeFormat")
        @JsonDeserialize(using = BarcodeFormatDeserializer.class)
        public abstract Builder barcodeFormat(BarcodeFormat format);

        @JsonProperty(FIELD_DYNAMIC_BARCODE)
        public abstract Builder dynamicBarcode(boolean dynamicBarcode);

        @JsonUnwrapped
        public abstract Builder featureConfig(FeatureConfig featureConfig);

        public abstract CheckInConfig build();
    }
}
