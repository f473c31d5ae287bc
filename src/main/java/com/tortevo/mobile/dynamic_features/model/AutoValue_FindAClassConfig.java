/*
 * Holds an immutable find-a-class configuration. It has an optional class type, read and written
 * under the JSON key groupXClassType, and an optional shared FeatureConfig whose fields are
 * flattened into the same JSON object. The nested Builder sets either value, and build() accepts
 * both being unset.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_FindAClassConfig extends FindAClassConfig {

  private final String classType;
  private final FeatureConfig featureConfig;

  private AutoValue_FindAClassConfig(
      @Nullable String classType,
      @Nullable FeatureConfig featureConfig) {
    this.classType = classType;
    this.featureConfig = featureConfig;
  }

  /**
   * The accessor is classType but the JSON key is groupXClassType, and stored or received JSON
   * must use that key.
   */
  @JsonProperty(value="groupXClassType")
  @Nullable
  @Override
  public String classType() {
    return classType;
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
    return "FindAClassConfig{"
        + "classType=" + classType + ", "
        + "featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindAClassConfig) {
      FindAClassConfig that = (FindAClassConfig) o;
      // Each of the two fields matches when both sides are null or equal, so two configs built
      // with no values are equal.
      return (this.classType == null ? that.classType() == null : this.classType.equals(that.classType()))
          && (this.featureConfig == null ? that.featureConfig() == null : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case: with both fields null, h$ goes from 1 to 1000003 and then to 1000003 squared,
    // 1000006000009, which wraps in int to -721379959, the final hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (classType == null) ? 0 : this.classType.hashCode();
    h$ *= 1000003;
    h$ ^= (featureConfig == null) ? 0 : this.featureConfig.hashCode();
    return h$;
  }

  static final class Builder extends FindAClassConfig.Builder {
    private String classType;
    private FeatureConfig featureConfig;
    Builder() {
    }
    /**
     * Pre-fills from an existing config so only the values set afterwards differ in the rebuilt
     * one.
     */
    Builder(FindAClassConfig source) {
      this.classType = source.classType();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public FindAClassConfig.Builder classType(@Nullable String classType) {
      this.classType = classType;
      return this;
    }
    @Override
    public FindAClassConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public FindAClassConfig build() {
      return new AutoValue_FindAClassConfig(
          this.classType,
          this.featureConfig);
    }
  }

}
