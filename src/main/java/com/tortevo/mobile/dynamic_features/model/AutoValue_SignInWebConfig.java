/*
 * Immutable value implementation of SignInWebConfig holding two optional URL strings that Jackson
 * reads and writes through the annotated accessors. Instances come only from the nested Builder,
 * whose build() passes whatever the setters stored, nulls included, to the private constructor.
 * Equals and hashCode treat a null field as a value, so two configs with both URLs missing are
 * equal.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_SignInWebConfig extends SignInWebConfig {

  private final String signInUrl;

  private final String signUpUrl;

  /**
   * Private so the Builder is the only way to create an instance; there are no null checks because
   * both fields are optional.
   */
  private AutoValue_SignInWebConfig(
      @Nullable String signInUrl,
      @Nullable String signUpUrl) {
    this.signInUrl = signInUrl;
    this.signUpUrl = signUpUrl;
  }

  @JsonProperty("signInUrl")
  @Override
  @Nullable
  public String signInUrl() {
    return signInUrl;
  }

  @JsonProperty("signUpUrl")
  @Override
  @Nullable
  public String signUpUrl() {
    return signUpUrl;
  }

  @Override
  public String toString() {
    return "SignInWebConfig{"
        + "signInUrl=" + signInUrl
        + ", signUpUrl=" + signUpUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignInWebConfig) {
      SignInWebConfig that = (SignInWebConfig) o;
      // Compares through the other object's accessors, so an instance of any SignInWebConfig
      // subclass can be equal to this one; a null field matches only a null on the other side.
      return ((this.signInUrl == null) ? (that.signInUrl() == null) : this.signInUrl.equals(that.signInUrl()))
           && ((this.signUpUrl == null) ? (that.signUpUrl() == null) : this.signUpUrl.equals(that.signUpUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing the
    // field's hash, with null counting as 0; with both URLs null the result is 1000003 * 1000003
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (signInUrl == null) ? 0 : signInUrl.hashCode();
    h *= 1000003;
    h ^= (signUpUrl == null) ? 0 : signUpUrl.hashCode();
    return h;
  }

  static final class Builder extends SignInWebConfig.Builder {
    private String signInUrl;
    private String signUpUrl;
    Builder() {
    }
    /**
     * Copies both values from an existing config, so a caller can change one URL and build a new
     * instance.
     */
    Builder(SignInWebConfig source) {
      this.signInUrl = source.signInUrl();
      this.signUpUrl = source.signUpUrl();
    }
    @Override
    public SignInWebConfig.Builder signInUrl(@Nullable String signInUrl) {
      this.signInUrl = signInUrl;
      return this;
    }
    @Override
    public SignInWebConfig.Builder signUpUrl(@Nullable String signUpUrl) {
      this.signUpUrl = signUpUrl;
      return this;
    }
    @Override
    public SignInWebConfig build() {
      // There is no required-property check, so an empty builder yields a config whose URLs are
      // both null.
      return new AutoValue_SignInWebConfig(
          this.signInUrl,
          this.signUpUrl);
    }
  }

}
