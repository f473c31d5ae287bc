/*
 * Carries an audio feature's settings: an optional Android package name with the JSON key
 * androidPackageName, and an optional FeatureConfig flattened into the same JSON object by
 * JsonUnwrapped. Both properties may be null, so equals and hashCode check each one for null
 * before using it.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_MyeAppAudioConfig extends MyeAppAudioConfig {

  private final String packageName;
  private final FeatureConfig featureConfig;

  private AutoValue_MyeAppAudioConfig(
      @Nullable String packageName,
      @Nullable FeatureConfig featureConfig) {
    // Neither argument is checked, so an instance with both properties null is valid.
    this.packageName = packageName;
    this.featureConfig = featureConfig;
  }

  @JsonProperty("androidPackageName")
  @Nullable
  @Override
  public String packageName() {
    return packageName;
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
    return "MyeAppAudioConfig{"
        + "packageName=" + packageName + ", "
        + "featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyeAppAudioConfig) {
      MyeAppAudioConfig that = (MyeAppAudioConfig) o;
      return ((this.packageName == null) ? (that.packageName() == null) : this.packageName.equals(that.packageName()))
           && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // When both properties are null, h is (1 * 1000003 ^ 0) * 1000003 ^ 0, which is 1000006000009
    // wrapped to an int, giving -721379959.
    int h = 1;
    h *= 1000003;
    h = (h ^ ((packageName == null) ? 0 : packageName.hashCode()));
    h *= 1000003;
    h = (h ^ ((featureConfig == null) ? 0 : featureConfig.hashCode()));
    return h;
  }

  static final class Builder extends MyeAppAudioConfig.Builder {
    private String packageName;
    private FeatureConfig featureConfig;
    Builder() {
    }
    Builder(MyeAppAudioConfig source) {
      this.packageName = source.packageName();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public MyeAppAudioConfig.Builder packageName(@Nullable String packageName) {
      this.packageName = packageName;
      return this;
    }
    @Override
    public MyeAppAudioConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    /**
     * Unlike the other builders, this one has no required properties and never throws; a new
     * Builder() produces a config whose two accessors both return null.
     */
    @Override
    public MyeAppAudioConfig build() {
      return new AutoValue_MyeAppAudioConfig(
          this.packageName,
          this.featureConfig);
    }
  }

}
