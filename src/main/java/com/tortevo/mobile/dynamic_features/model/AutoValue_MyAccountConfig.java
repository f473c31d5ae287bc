/*
 * Stores the settings for an account screen: an optional locale URL, a required type, an optional
 * URL, an optional shared FeatureConfig and a flag for hiding PT sessions. The Builder keeps unset
 * values as null, build() requires only type and hidePTSessions, and the private constructor
 * rejects a null type a second time. featureConfig is marked JsonUnwrapped, so Jackson flattens
 * its fields into the same JSON object as the other properties.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonUnwrapped;

final class AutoValue_MyAccountConfig extends MyAccountConfig {

  private final LocaleUrl localeUrl;
  private final MyAccountConfig.Type type;
  private final String url;
  private final FeatureConfig featureConfig;
  private final boolean hidePTSessions;

  private AutoValue_MyAccountConfig(
      @Nullable LocaleUrl localeUrl,
      MyAccountConfig.Type type,
      @Nullable String url,
      @Nullable FeatureConfig featureConfig,
      boolean hidePTSessions) {
    // localeUrl, url and featureConfig may be null; only type is rejected.
    this.localeUrl = localeUrl;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.url = url;
    this.featureConfig = featureConfig;
    this.hidePTSessions = hidePTSessions;
  }

  @JsonProperty("locale_url")
  @Nullable
  @Override
  public LocaleUrl localeUrl() {
    return localeUrl;
  }

  @JsonProperty("type")
  @NonNull
  @Override
  public MyAccountConfig.Type type() {
    return type;
  }

  @JsonProperty("url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("commonFeaturePreference")
  @JsonUnwrapped
  @Nullable
  @Override
  public FeatureConfig featureConfig() {
    return featureConfig;
  }

  @JsonProperty("hidePTSessions")
  @Override
  public boolean hidePTSessions() {
    return hidePTSessions;
  }

  @Override
  public String toString() {
    return "MyAccountConfig{"
        + "localeUrl=" + localeUrl + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "featureConfig=" + featureConfig + ", "
        + "hidePTSessions=" + hidePTSessions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MyAccountConfig) {
      MyAccountConfig that = (MyAccountConfig) o;
      // Each nullable field equals only null when it is null and otherwise uses equals; type has
      // been checked non-null, so its equals is called directly.
      return ((this.localeUrl == null) ? (that.localeUrl() == null) : this.localeUrl.equals(that.localeUrl()))
           && (this.type.equals(that.type()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.featureConfig == null) ? (that.featureConfig() == null) : this.featureConfig.equals(that.featureConfig()))
           && (this.hidePTSessions == that.hidePTSessions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR steps over the five properties; null references
    // add 0, and hidePTSessions adds 1231 when true or 1237 when false.
    int h = 1;
    h *= 1000003;
    h = (h ^ ((localeUrl == null) ? 0 : localeUrl.hashCode()));
    h *= 1000003;
    h = (h ^ type.hashCode());
    h *= 1000003;
    h = (h ^ ((url == null) ? 0 : url.hashCode()));
    h *= 1000003;
    h = (h ^ ((featureConfig == null) ? 0 : featureConfig.hashCode()));
    h *= 1000003;
    h = (h ^ (hidePTSessions ? 1231 : 1237));
    return h;
  }

  static final class Builder extends MyAccountConfig.Builder {
    private LocaleUrl localeUrl;
    private MyAccountConfig.Type type;
    private String url;
    private FeatureConfig featureConfig;
    /**
     * The flag is boxed so build() can detect that it was never set; setting it to false counts as
     * set.
     */
    private Boolean hidePTSessions;
    Builder() {
    }
    Builder(MyAccountConfig source) {
      this.localeUrl = source.localeUrl();
      this.type = source.type();
      this.url = source.url();
      this.featureConfig = source.featureConfig();
      this.hidePTSessions = source.hidePTSessions();
    }
    @Override
    public MyAccountConfig.Builder localeUrl(@Nullable LocaleUrl localeUrl) {
      this.localeUrl = localeUrl;
      return this;
    }
    @Override
    public MyAccountConfig.Builder type(MyAccountConfig.Type type) {
      this.type = type;
      return this;
    }
    @Override
    public MyAccountConfig.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public MyAccountConfig.Builder featureConfig(@Nullable FeatureConfig featureConfig) {
      this.featureConfig = featureConfig;
      return this;
    }
    @Override
    public MyAccountConfig.Builder hidePTSessions(boolean hidePTSessions) {
      this.hidePTSessions = hidePTSessions;
      return this;
    }
    @Override
    public MyAccountConfig build() {
      // Only type and hidePTSessions are required. For example, a builder with only url set fails
      // with "Missing required properties: type hidePTSessions".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.hidePTSessions == null) {
        missing += " hidePTSessions";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MyAccountConfig(
          this.localeUrl,
          this.type,
          this.url,
          this.featureConfig,
          this.hidePTSessions);
    }
  }

}
