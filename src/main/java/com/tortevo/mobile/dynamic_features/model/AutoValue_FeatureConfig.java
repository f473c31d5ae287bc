/*
 * Holds an immutable set of shared feature display settings: a title, an icon and an app tour icon
 * URL, all optional. Other configs in this package embed it and flatten its fields into their own
 * JSON. Objects come only from the nested Builder, whose build() accepts any combination,
 * including all null.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_FeatureConfig extends FeatureConfig {

  private final String title;
  private final String icon;
  private final String appTourIconUrl;

  private AutoValue_FeatureConfig(
      @Nullable String title,
      @Nullable String icon,
      @Nullable String appTourIconUrl) {
    this.title = title;
    this.icon = icon;
    this.appTourIconUrl = appTourIconUrl;
  }

  @JsonProperty(value="title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  /**
   * The key is iconUrl although the accessor is icon, so JSON that is read or written must use
   * iconUrl.
   */
  @JsonProperty(value="iconUrl")
  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty(value="appTourIconUrl")
  @Nullable
  @Override
  public String appTourIconUrl() {
    return appTourIconUrl;
  }

  @Override
  public String toString() {
    return "FeatureConfig{"
        + "title=" + title + ", "
        + "icon=" + icon + ", "
        + "appTourIconUrl=" + appTourIconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Value comparison against any FeatureConfig; the embedding configs call this equals, so two
    // of them differ whenever title, icon or appTourIconUrl differ.
    if (o instanceof FeatureConfig) {
      FeatureConfig that = (FeatureConfig) o;
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
          && (this.appTourIconUrl == null ? that.appTourIconUrl() == null : this.appTourIconUrl.equals(that.appTourIconUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked case: with all three fields null each XOR with 0 leaves the product unchanged, so the
    // result is 1000003 cubed wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= (appTourIconUrl == null) ? 0 : this.appTourIconUrl.hashCode();
    return h$;
  }

  static final class Builder extends FeatureConfig.Builder {
    private String title;
    private String icon;
    private String appTourIconUrl;
    Builder() {
    }
    /**
     * Pre-fills the builder from an existing FeatureConfig so a caller can change one field and
     * rebuild.
     */
    Builder(FeatureConfig source) {
      this.title = source.title();
      this.icon = source.icon();
      this.appTourIconUrl = source.appTourIconUrl();
    }
    @Override
    public FeatureConfig.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public FeatureConfig.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public FeatureConfig.Builder appTourIconUrl(@Nullable String appTourIconUrl) {
      this.appTourIconUrl = appTourIconUrl;
      return this;
    }
    @Override
    public FeatureConfig build() {
      return new AutoValue_FeatureConfig(
          this.title,
          this.icon,
          this.appTourIconUrl);
    }
  }

}
