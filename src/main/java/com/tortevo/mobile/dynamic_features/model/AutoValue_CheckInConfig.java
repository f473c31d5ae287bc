/*
 * An immutable check-in configuration: a required barcode format, a required dynamic-barcode flag
 * and an optional FeatureConfig, created or copied through its Builder. In JSON the barcode format
 * is written with IBarcodeFormat.BarcodeFormatSerializer, and the FeatureConfig is unwrapped into
 * the enclosing object. build reports every unset required property before constructing.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.zxing.BarcodeFormat;

final class AutoValue_CheckInConfig extends CheckInConfig {
    private final BarcodeFormat barcodeFormat;
    private final boolean dynamicBarcode;
    private final FeatureConfig featureConfig;

    private AutoValue_CheckInConfig(
        BarcodeFormat barcodeFormat,
        boolean dynamicBarcode,
        @Nullable FeatureConfig featureConfig) {
        // Reached only from build, which has already checked barcodeFormat, so this repeats the
        // rule for the one non-primitive required field.
        if (barcodeFormat == null) {
            throw new NullPointerException("Null barcodeFormat");
        }
        this.barcodeFormat = barcodeFormat;
        this.dynamicBarcode = dynamicBarcode;
        this.featureConfig = featureConfig;
    }

    @Override
    @JsonProperty("barcodeFormat")
    @JsonSerialize(using = IBarcodeFormat.BarcodeFormatSerializer.class)
    @NonNull
    public BarcodeFormat barcodeFormat() {
        return barcodeFormat;
    }

    @Override
    @JsonProperty("dynamicBarcode")
    public boolean dynamicBarcode() {
        return dynamicBarcode;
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
        return "CheckInConfig{"
            + "barcodeFormat=" + barcodeFormat + ", "
            + "dynamicBarcode=" + dynamicBarcode + ", "
            + "featureConfig=" + featureConfig
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CheckInConfig) {
            CheckInConfig that = (CheckInConfig) o;
            // Format and flag must match; featureConfig is compared null-safely, so two null
            // configs are equal.
            return (this.barcodeFormat.equals(that.barcodeFormat()))
                && (this.dynamicBarcode == that.dynamicBarcode())
                && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.barcodeFormat.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the standard Boolean.hashCode values for true and false.
        h ^= this.dynamicBarcode ? 1231 : 1237;
        h *= 1000003;
        // A null featureConfig adds 0 to the hash.
        h ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
        return h;
    }

    static final class Builder extends CheckInConfig.Builder {
        private BarcodeFormat barcodeFormat;
        /**
         * The flag is boxed so that null can mean "never set", which build reports as missing; a
         * primitive would silently default to false.
         */
        private Boolean dynamicBarcode;
        private FeatureConfig featureConfig;
        Builder() {
        }
        Builder(CheckInConfig source) {
            this.barcodeFormat = source.barcodeFormat();
            // The copy constructor autoboxes the source's primitive flag, so a copied builder
            // always has it set.
            this.dynamicBarcode = source.dynamicBarcode();
            this.featureConfig = source.featureConfig();
        }
        @Override
        public CheckInConfig.Builder barcodeFormat(BarcodeFormat barcodeFormat) {
            this.barcodeFormat = barcodeFormat;
            return this;
        }
        @Override
        public CheckInConfig.Builder dynamicBarcode(boolean dynamicBarcode) {
            this.dynamicBarcode = dynamicBarcode;
            return this;
        }
        @Override
        public CheckInConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
            this.featureConfig = featureConfig;
            return this;
        }
        @Override
        public CheckInConfig build() {
            // Lists all unset required fields together. With neither set, the message is "Missing
            // required properties: barcodeFormat dynamicBarcode"; featureConfig may stay null.
            String missing = "";
            if (this.barcodeFormat == null) {
                missing += " barcodeFormat";
            }
            if (this.dynamicBarcode == null) {
                missing += " dynamicBarcode";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing dynamicBarcode here cannot throw, because the check above has already ruled
            // out null.
            return new AutoValue_CheckInConfig(
                this.barcodeFormat,
                this.dynamicBarcode,
                this.featureConfig);
        }
    }

}
