/*
 * Immutable value implementation of SubmitFeedbackConfig holding whether the FAQ button is hidden,
 * an optional FAQ URL and the shared feature preferences. The nested Builder keeps the flag as a
 * Boolean so it can tell "never set" apart from false. Its build() refuses to finish until the
 * flag has been set, while the URL and FeatureConfig may stay null. As in the sibling types,
 * FeatureConfig is @JsonUnwrapped, so its properties sit inline with faqButtonHidden and faqUrl in
 * JSON.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_SubmitFeedbackConfig extends SubmitFeedbackConfig {

  private final boolean faqButtonHidden;

  private final String faqUrl;

  private final FeatureConfig featureConfig;

  private AutoValue_SubmitFeedbackConfig(
      boolean faqButtonHidden,
      @Nullable String faqUrl,
      @Nullable FeatureConfig featureConfig) {
    this.faqButtonHidden = faqButtonHidden;
    this.faqUrl = faqUrl;
    this.featureConfig = featureConfig;
  }

  @JsonProperty("faqButtonHidden")
  @Override
  public boolean faqButtonHidden() {
    return faqButtonHidden;
  }

  @JsonProperty("faqUrl")
  @Override
  @Nullable
  public String faqUrl() {
    return faqUrl;
  }

  @JsonProperty("commonFeaturePreference")
  @JsonUnwrapped
  @Override
  @Nullable
  public FeatureConfig featureConfig() {
    return featureConfig;
  }

  @Override
  public String toString() {
    return "SubmitFeedbackConfig{"
        + "faqButtonHidden=" + faqButtonHidden
        + ", faqUrl=" + faqUrl
        + ", featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubmitFeedbackConfig) {
      SubmitFeedbackConfig that = (SubmitFeedbackConfig) o;
      // The boolean is compared directly; each of the two nullable fields matches when both sides
      // are null or the values are equal.
      return (this.faqButtonHidden == that.faqButtonHidden())
           && ((this.faqUrl == null) ? (that.faqUrl() == null) : this.faqUrl.equals(that.faqUrl()))
           && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A boolean contributes 1231 for true or 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= faqButtonHidden ? 1231 : 1237;
    h *= 1000003;
    h ^= (faqUrl == null) ? 0 : faqUrl.hashCode();
    h *= 1000003;
    h ^= (featureConfig == null) ? 0 : featureConfig.hashCode();
    return h;
  }

  static final class Builder extends SubmitFeedbackConfig.Builder {
    /**
     * Boxed on purpose: null means the setter was never called, which build() treats as an error.
     */
    private Boolean faqButtonHidden;
    private String faqUrl;
    private FeatureConfig featureConfig;
    Builder() {
    }
    Builder(SubmitFeedbackConfig source) {
      // Auto-boxing the source's primitive value means a builder copied from an existing config
      // always passes the required check.
      this.faqButtonHidden = source.faqButtonHidden();
      this.faqUrl = source.faqUrl();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public SubmitFeedbackConfig.Builder faqButtonHidden(boolean faqButtonHidden) {
      this.faqButtonHidden = faqButtonHidden;
      return this;
    }
    @Override
    public SubmitFeedbackConfig.Builder faqUrl(@Nullable String faqUrl) {
      this.faqUrl = faqUrl;
      return this;
    }
    @Override
    public SubmitFeedbackConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public SubmitFeedbackConfig build() {
      // The name of each unset required property is appended with a leading space; with the flag
      // unset the message reads "Missing required properties: faqButtonHidden".
      String missing = "";
      if (this.faqButtonHidden == null) {
        missing += " faqButtonHidden";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the flag, which cannot be null once the check above has passed.
      return new AutoValue_SubmitFeedbackConfig(
          this.faqButtonHidden,
          this.faqUrl,
          this.featureConfig);
    }
  }

}
