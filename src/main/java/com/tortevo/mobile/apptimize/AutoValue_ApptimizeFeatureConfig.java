/*
 * Immutable implementation of ApptimizeFeatureConfig holding the single nullable key, with
 * value-based equals, hashCode and toString. Its Builder stores the key and passes it to the
 * private constructor in build().
 */
package com.tortevo.mobile.apptimize;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ApptimizeFeatureConfig extends ApptimizeFeatureConfig {

  private final String apptimizeKey;

  private AutoValue_ApptimizeFeatureConfig(@Nullable String apptimizeKey) {
    this.apptimizeKey = apptimizeKey;
  }

  @JsonProperty("apptimize_key")
  @Nullable
  @Override
  public String apptimizeKey() {
    return apptimizeKey;
  }

  @Override
  public String toString() {
    return "ApptimizeFeatureConfig{"
        + "apptimizeKey=" + apptimizeKey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ApptimizeFeatureConfig) {
      ApptimizeFeatureConfig that = (ApptimizeFeatureConfig) o;
      // Equality is null-aware: two configs match when both keys are null or the key strings are
      // equal. The instanceof check lets any ApptimizeFeatureConfig match.
      return ((this.apptimizeKey == null) ? (that.apptimizeKey() == null) : this.apptimizeKey.equals(that.apptimizeKey()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With a null key the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the key's hashCode is XORed
    // into that constant.
    h *= 1000003;
    h ^= (apptimizeKey == null) ? 0 : apptimizeKey.hashCode();
    return h;
  }

  static final class Builder extends ApptimizeFeatureConfig.Builder {
    private String apptimizeKey;
    Builder() {
    }
    Builder(ApptimizeFeatureConfig source) {
      this.apptimizeKey = source.apptimizeKey();
    }
    @Override
    public ApptimizeFeatureConfig.Builder apptimizeKey(@Nullable String apptimizeKey) {
      this.apptimizeKey = apptimizeKey;
      return this;
    }
    @Override
    public ApptimizeFeatureConfig build() {
      return new AutoValue_ApptimizeFeatureConfig(
          apptimizeKey);
    }
  }

}
