/*
 * Immutable value implementation of SocialMediaConfig that pairs the shared feature preferences
 * with an optional list of Inner title/URL entries. The nested Builder collects both values, and
 * build() hands them unchanged to the private constructor, so nulls pass through. The
 * featureConfig accessor is marked @JsonUnwrapped, so Jackson writes the FeatureConfig properties
 * inline in the enclosing object instead of under "commonFeaturePreference".
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

import java.util.List;

final class AutoValue_SocialMediaConfig extends SocialMediaConfig {

  private final FeatureConfig featureConfig;

  /**
   * The list reference is stored as given, so later changes made through the caller's list show
   * through contents() and alter equals and hashCode.
   */
  private final List<SocialMediaConfig.Inner> contents;

  private AutoValue_SocialMediaConfig(
      @Nullable FeatureConfig featureConfig,
      @Nullable List<SocialMediaConfig.Inner> contents) {
    this.featureConfig = featureConfig;
    this.contents = contents;
  }

  @JsonProperty("commonFeaturePreference")
  @JsonUnwrapped
  @Override
  @Nullable
  public FeatureConfig featureConfig() {
    return featureConfig;
  }

  @JsonProperty("contents")
  @Override
  @Nullable
  public List<SocialMediaConfig.Inner> contents() {
    return contents;
  }

  @Override
  public String toString() {
    return "SocialMediaConfig{"
        + "featureConfig=" + featureConfig
        + ", contents=" + contents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialMediaConfig) {
      SocialMediaConfig that = (SocialMediaConfig) o;
      // List equality compares elements one by one in order, so it relies on Inner.equals
      // comparing title and url.
      return ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()))
           && ((this.contents == null) ? (that.contents() == null) : this.contents.equals(that.contents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme as the other value classes; a null list contributes 0
    // while an empty list contributes 1, so the two hash differently.
    int h = 1;
    h *= 1000003;
    h ^= (featureConfig == null) ? 0 : featureConfig.hashCode();
    h *= 1000003;
    h ^= (contents == null) ? 0 : contents.hashCode();
    return h;
  }

  static final class Builder extends SocialMediaConfig.Builder {
    private FeatureConfig featureConfig;
    private List<SocialMediaConfig.Inner> contents;
    Builder() {
    }
    /**
     * Starts from an existing config's values so it can be modified and rebuilt; the list is
     * shared, not copied.
     */
    Builder(SocialMediaConfig source) {
      this.featureConfig = source.featureConfig();
      this.contents = source.contents();
    }
    @Override
    public SocialMediaConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public SocialMediaConfig.Builder contents(@Nullable List<SocialMediaConfig.Inner> contents) {
      this.contents = contents;
      return this;
    }
    @Override
    public SocialMediaConfig build() {
      return new AutoValue_SocialMediaConfig(
          this.featureConfig,
          this.contents);
    }
  }

}
