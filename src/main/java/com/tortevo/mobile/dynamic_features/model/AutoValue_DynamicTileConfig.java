/*
 * Holds one immutable tile description made of a LocaleUrl, an icon, a title and a url, all
 * optional, with the Jackson keys locale_url, icon, title and url on its accessors. The nested
 * Builder accepts any mix of values, including none, and build() never rejects input, so an
 * all-null tile is a valid result. equals and hashCode cover all four fields with the same value
 * semantics.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_DynamicTileConfig extends DynamicTileConfig {

  private final LocaleUrl localeUrl;
  private final String icon;
  private final String title;
  private final String url;

  private AutoValue_DynamicTileConfig(
      @Nullable LocaleUrl localeUrl,
      @Nullable String icon,
      @Nullable String title,
      @Nullable String url) {
    this.localeUrl = localeUrl;
    this.icon = icon;
    this.title = title;
    this.url = url;
  }

  /**
   * The snake_case key locale_url differs from the accessor name; the LocaleUrl value is written
   * as a nested JSON object under it.
   */
  @JsonProperty(value="locale_url")
  @Nullable
  @Override
  public LocaleUrl localeUrl() {
    return localeUrl;
  }

  @JsonProperty(value="icon")
  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty(value="title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @JsonProperty(value="url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "DynamicTileConfig{"
        + "localeUrl=" + localeUrl + ", "
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DynamicTileConfig through its accessors; each field matches when both
    // sides are null or equal, so two empty tiles are equal.
    if (o instanceof DynamicTileConfig) {
      DynamicTileConfig that = (DynamicTileConfig) o;
      return (this.localeUrl == null ? that.localeUrl() == null : this.localeUrl.equals(that.localeUrl()))
          && (this.icon == null ? that.icon() == null : this.icon.equals(that.icon()))
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply the running value by 1000003, then XOR in the field hash or 0 for null, with int
    // overflow wrapping; the field order is fixed, so the same values always give the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (localeUrl == null) ? 0 : this.localeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : this.icon.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    return h$;
  }

  static final class Builder extends DynamicTileConfig.Builder {
    private LocaleUrl localeUrl;
    private String icon;
    private String title;
    private String url;
    Builder() {
    }
    /**
     * Copies the four values from an existing tile so a changed variant can be built from it.
     */
    Builder(DynamicTileConfig source) {
      this.localeUrl = source.localeUrl();
      this.icon = source.icon();
      this.title = source.title();
      this.url = source.url();
    }
    @Override
    public DynamicTileConfig.Builder localeUrl(@Nullable LocaleUrl localeUrl) {
      this.localeUrl = localeUrl;
      return this;
    }
    @Override
    public DynamicTileConfig.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public DynamicTileConfig.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public DynamicTileConfig.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public DynamicTileConfig build() {
      return new AutoValue_DynamicTileConfig(
          this.localeUrl,
          this.icon,
          this.title,
          this.url);
    }
  }

}
