/*
 * Holds an immutable guest pass configuration made of a required barcode format and an optional
 * shared FeatureConfig. The format is serialized through IBarcodeFormat.BarcodeFormatSerializer,
 * and the FeatureConfig fields are flattened into the same JSON object. The nested Builder
 * collects values, and build() refuses to create an instance without a format. The private
 * constructor repeats that check, so every instance has a non-null format, which equals and
 * hashCode rely on.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.zxing.BarcodeFormat;

final class AutoValue_GuestPassFeatureConfig extends GuestPassFeatureConfig {

  private final BarcodeFormat barcodeFormat;
  private final FeatureConfig featureConfig;

  private AutoValue_GuestPassFeatureConfig(
      BarcodeFormat barcodeFormat,
      @Nullable FeatureConfig featureConfig) {
    if (barcodeFormat == null) {
      throw new NullPointerException("Null barcodeFormat");
    }
    this.barcodeFormat = barcodeFormat;
    this.featureConfig = featureConfig;
  }

  @JsonProperty(value="barcodeFormat")
  @JsonSerialize(using = IBarcodeFormat.BarcodeFormatSerializer.class)
  @NonNull
  @Override
  public BarcodeFormat barcodeFormat() {
    return barcodeFormat;
  }

  @JsonProperty(value="commonFeaturePreference")
  @JsonUnwrapped
  @Nullable
  @Override
  public FeatureConfig featureConfig() {
    return featureConfig;
  }

  @Override
  public String toString() {
    return "GuestPassFeatureConfig{"
        + "barcodeFormat=" + barcodeFormat + ", "
        + "featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any GuestPassFeatureConfig with the same format constant and a featureConfig that is
    // equal or null on both sides.
    if (o instanceof GuestPassFeatureConfig) {
      GuestPassFeatureConfig that = (GuestPassFeatureConfig) o;
      return this.barcodeFormat.equals(that.barcodeFormat())
          && (this.featureConfig == null ? that.featureConfig() == null : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn; featureConfig counts as 0 when
    // null.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.barcodeFormat.hashCode();
    h$ *= 1000003;
    h$ ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
    return h$;
  }

  static final class Builder extends GuestPassFeatureConfig.Builder {
    private BarcodeFormat barcodeFormat;
    private FeatureConfig featureConfig;
    Builder() {
    }
    /**
     * Pre-fills from an existing config whose format is non-null, so a builder made this way
     * passes build() unless the format is later set to null.
     */
    Builder(GuestPassFeatureConfig source) {
      this.barcodeFormat = source.barcodeFormat();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public GuestPassFeatureConfig.Builder barcodeFormat(BarcodeFormat barcodeFormat) {
      this.barcodeFormat = barcodeFormat;
      return this;
    }
    @Override
    public GuestPassFeatureConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public GuestPassFeatureConfig build() {
      // Missing names are gathered in one string; with no format set, build() throws
      // IllegalStateException "Missing required properties: barcodeFormat".
      String missing = "";
      if (this.barcodeFormat == null) {
        missing += " barcodeFormat";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GuestPassFeatureConfig(
          this.barcodeFormat,
          this.featureConfig);
    }
  }

}
