/*
 * Holds an immutable check-in configuration made of a barcode format, a barcode preservation flag,
 * an optional app name and an optional shared FeatureConfig, and maps it to JSON through Jackson
 * annotations on its accessors. Instances come only from the nested Builder, whose build() checks
 * the two required values before calling the private constructor. equals and hashCode cover all
 * four fields, so two configs with the same values behave alike as map keys or set members.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.zxing.BarcodeFormat;

final class AutoValue_CheckInExtendedConfig extends CheckInExtendedConfig {

  private final BarcodeFormat barcodeFormat;
  private final boolean barcodePreservation;
  private final String appName;
  private final FeatureConfig featureConfig;

  private AutoValue_CheckInExtendedConfig(
      BarcodeFormat barcodeFormat,
      boolean barcodePreservation,
      @Nullable String appName,
      @Nullable FeatureConfig featureConfig) {
    // Rejecting a null format here means every instance has one, which lets equals and hashCode
    // call barcodeFormat methods without a null check; appName and featureConfig may stay null.
    if (barcodeFormat == null) {
      throw new NullPointerException("Null barcodeFormat");
    }
    this.barcodeFormat = barcodeFormat;
    this.barcodePreservation = barcodePreservation;
    this.appName = appName;
    this.featureConfig = featureConfig;
  }

  /**
   * The enum is written through IBarcodeFormat.BarcodeFormatSerializer instead of Jackson's
   * default enum handling.
   */
  @JsonProperty(value="barcodeFormat")
  @JsonSerialize(using = IBarcodeFormat.BarcodeFormatSerializer.class)
  @NonNull
  @Override
  public BarcodeFormat barcodeFormat() {
    return barcodeFormat;
  }

  /**
   * The JSON key barcodePreservationEnabled differs from the accessor name, so renaming the method
   * leaves the JSON unchanged while changing this key does not.
   */
  @JsonProperty(value="barcodePreservationEnabled")
  @Override
  public boolean barcodePreservation() {
    return barcodePreservation;
  }

  @JsonProperty(value="appName")
  @Nullable
  @Override
  public String appName() {
    return appName;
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
    return "CheckInExtendedConfig{"
        + "barcodeFormat=" + barcodeFormat + ", "
        + "barcodePreservation=" + barcodePreservation + ", "
        + "appName=" + appName + ", "
        + "featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CheckInExtendedConfig and reads it through its accessors, so it compares by
    // value with other implementations too; a null appName or featureConfig equals only a null on
    // the other side.
    if (o instanceof CheckInExtendedConfig) {
      CheckInExtendedConfig that = (CheckInExtendedConfig) o;
      return this.barcodeFormat.equals(that.barcodeFormat())
          && this.barcodePreservation == that.barcodePreservation()
          && (this.appName == null ? that.appName() == null : this.appName.equals(that.appName()))
          && (this.featureConfig == null ? that.featureConfig() == null : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing the field
    // hash, with int overflow wrapping; null counts as 0 and the boolean as 1231 or 1237, matching
    // Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.barcodeFormat.hashCode();
    h$ *= 1000003;
    h$ ^= this.barcodePreservation ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (appName == null) ? 0 : this.appName.hashCode();
    h$ *= 1000003;
    h$ ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
    return h$;
  }

  static final class Builder extends CheckInExtendedConfig.Builder {
    private BarcodeFormat barcodeFormat;
    /**
     * Boxed so that an unset value stays null and build() can tell a flag that was never set from
     * false.
     */
    private Boolean barcodePreservation;
    private String appName;
    private FeatureConfig featureConfig;
    Builder() {
    }
    /**
     * Starts from an existing config's values, so only the setters called afterwards change the
     * result.
     */
    Builder(CheckInExtendedConfig source) {
      this.barcodeFormat = source.barcodeFormat();
      this.barcodePreservation = source.barcodePreservation();
      this.appName = source.appName();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public CheckInExtendedConfig.Builder barcodeFormat(BarcodeFormat barcodeFormat) {
      this.barcodeFormat = barcodeFormat;
      return this;
    }
    @Override
    public CheckInExtendedConfig.Builder barcodePreservation(boolean barcodePreservation) {
      this.barcodePreservation = barcodePreservation;
      return this;
    }
    @Override
    public CheckInExtendedConfig.Builder appName(@Nullable String appName) {
      this.appName = appName;
      return this;
    }
    @Override
    public CheckInExtendedConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public CheckInExtendedConfig build() {
      // Names of unset required fields are collected so one exception lists all of them; with
      // nothing set the message reads "Missing required properties: barcodeFormat
      // barcodePreservation".
      String missing = "";
      if (this.barcodeFormat == null) {
        missing += " barcodeFormat";
      }
      if (this.barcodePreservation == null) {
        missing += " barcodePreservation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // barcodePreservation is unboxed here and cannot hit a null, because the check above has
      // already thrown for an unset value.
      return new AutoValue_CheckInExtendedConfig(
          this.barcodeFormat,
          this.barcodePreservation,
          this.appName,
          this.featureConfig);
    }
  }

}
