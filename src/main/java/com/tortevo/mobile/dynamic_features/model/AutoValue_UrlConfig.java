/*
 * Immutable value implementation of UrlConfig carrying an optional locale-specific URL, an
 * optional plain URL and the shared feature preferences, all nullable. The nested Builder stores
 * each value, and build() passes them straight to the private constructor without checks, so an
 * empty builder gives a config with all three fields null. The locale URL uses the snake-case JSON
 * key "locale_url", and FeatureConfig is unwrapped into the same JSON object.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_UrlConfig extends UrlConfig {

  private final LocaleUrl localeUrl;

  private final String url;

  private final FeatureConfig featureConfig;

  private AutoValue_UrlConfig(
      @Nullable LocaleUrl localeUrl,
      @Nullable String url,
      @Nullable FeatureConfig featureConfig) {
    this.localeUrl = localeUrl;
    this.url = url;
    this.featureConfig = featureConfig;
  }

  @JsonProperty("locale_url")
  @Override
  @Nullable
  public LocaleUrl localeUrl() {
    return localeUrl;
  }

  @JsonProperty("url")
  @Override
  @Nullable
  public String url() {
    return url;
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
    return "UrlConfig{"
        + "localeUrl=" + localeUrl
        + ", url=" + url
        + ", featureConfig=" + featureConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UrlConfig) {
      UrlConfig that = (UrlConfig) o;
      // Two configs are equal only if all three nullable fields match, either null against null or
      // by equals; LocaleUrl's own equals decides the first comparison.
      return ((this.localeUrl == null) ? (that.localeUrl() == null) : this.localeUrl.equals(that.localeUrl()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters here: each step multiplies the running value by 1000003 before XOR-ing the
    // next field's hash, with null counting as 0.
    int h = 1;
    h *= 1000003;
    h ^= (localeUrl == null) ? 0 : localeUrl.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (featureConfig == null) ? 0 : featureConfig.hashCode();
    return h;
  }

  static final class Builder extends UrlConfig.Builder {
    private LocaleUrl localeUrl;
    private String url;
    private FeatureConfig featureConfig;
    Builder() {
    }
    /**
     * Copies all three fields from an existing config so it can be modified and rebuilt.
     */
    Builder(UrlConfig source) {
      this.localeUrl = source.localeUrl();
      this.url = source.url();
      this.featureConfig = source.featureConfig();
    }
    @Override
    public UrlConfig.Builder localeUrl(@Nullable LocaleUrl localeUrl) {
      this.localeUrl = localeUrl;
      return this;
    }
    @Override
    public UrlConfig.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public UrlConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public UrlConfig build() {
      // There are no required properties, so build() never throws for missing values.
      return new AutoValue_UrlConfig(
          this.localeUrl,
          this.url,
          this.featureConfig);
    }
  }

}
