/*
 * Represents a profile screen's settings: a required list of strings with the JSON key
 * staticFields, and an optional FeatureConfig that JsonUnwrapped flattens into the same JSON
 * object. The Builder requires only staticConfigs. build() fails if it is unset, and the
 * constructor rejects a null list a second time.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.util.List;

final class AutoValue_MyProfileConfig extends MyProfileConfig {

  private final List<String> staticConfigs;
  private final FeatureConfig featureConfig;

  private AutoValue_MyProfileConfig(
      List<String> staticConfigs,
      @Nullable FeatureConfig featureConfig) {
    // An empty list is accepted; only null is rejected, and the list is kept as the same reference
    // rather than copied.
    if (staticConfigs == null) {
      throw new NullPointerException("Null staticConfigs");
    }
    this.staticConfigs = staticConfigs;
    this.featureConfig = featureConfig;
  }

  @NonNull
  @JsonProperty("staticFields")
  @Override
  public List<String> staticConfigs() {
    return staticConfigs;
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
    return "MyProfileConfig{"
        + "staticConfigs=" + staticConfigs + ", "
        + "featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyProfileConfig) {
      MyProfileConfig that = (MyProfileConfig) o;
      // List equality compares elements in order, so two configs holding the same strings in a
      // different order are not equal.
      return (this.staticConfigs.equals(that.staticConfigs()))
           && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes staticConfigs and then featureConfig, each step multiplying by 1000003 and XORing; a
    // null featureConfig adds 0.
    int h = 1;
    h *= 1000003;
    h = (h ^ staticConfigs.hashCode());
    h *= 1000003;
    h = (h ^ ((featureConfig == null) ? 0 : featureConfig.hashCode()));
    return h;
  }

  static final class Builder extends MyProfileConfig.Builder {
    private List<String> staticConfigs;
    private FeatureConfig featureConfig;
    Builder() {
    }
    Builder(MyProfileConfig source) {
      this.staticConfigs = source.staticConfigs();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public MyProfileConfig.Builder staticConfigs(List<String> staticConfigs) {
      this.staticConfigs = staticConfigs;
      return this;
    }
    @Override
    public MyProfileConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public MyProfileConfig build() {
      // If staticConfigs was never set, the exception message is "Missing required properties:
      // staticConfigs".
      String missing = "";
      if (this.staticConfigs == null) {
        missing += " staticConfigs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MyProfileConfig(
          this.staticConfigs,
          this.featureConfig);
    }
  }

}
