/*
 * Holds an immutable localized link description: a url, a FormatType and a map of custom locale
 * entries, each optional and read and written under the keys url, format and custom_locale. The
 * nested Builder sets any of them, and build() accepts any combination, so nothing is validated
 * here. equals and hashCode compare the map by its contents through Map.equals and Map.hashCode.
 */
package com.tortevo.mobile.dynamic_features.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

final class AutoValue_LocaleUrl extends LocaleUrl {

  private final String url;
  private final LocaleUrl.FormatType format;
  /**
   * The map is kept as the reference passed in, not copied, so later changes a caller makes to
   * that map show through customLocale(), equals and hashCode.
   */
  private final Map<String, String> customLocale;

  private AutoValue_LocaleUrl(
      @Nullable String url,
      @Nullable LocaleUrl.FormatType format,
      @Nullable Map<String, String> customLocale) {
    this.url = url;
    this.format = format;
    this.customLocale = customLocale;
  }

  @JsonProperty(value="url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  @JsonProperty(value="format")
  @Nullable
  @Override
  public LocaleUrl.FormatType format() {
    return format;
  }

  @JsonProperty(value="custom_locale")
  @Nullable
  @Override
  public Map<String, String> customLocale() {
    return customLocale;
  }

  @Override
  public String toString() {
    return "LocaleUrl{"
        + "url=" + url + ", "
        + "format=" + format + ", "
        + "customLocale=" + customLocale
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocaleUrl) {
      LocaleUrl that = (LocaleUrl) o;
      // Each of the three fields matches when both sides are null or equal; two maps with the same
      // entries are equal whatever their map class.
      return (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && (this.format == null ? that.format() == null : this.format.equals(that.format()))
          && (this.customLocale == null ? that.customLocale() == null : this.customLocale.equals(that.customLocale()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    h$ *= 1000003;
    h$ ^= (format == null) ? 0 : this.format.hashCode();
    h$ *= 1000003;
    // The map's hash depends on its entries, so it shifts if the shared map is changed after the
    // object was placed in a hash-based collection.
    h$ ^= (customLocale == null) ? 0 : this.customLocale.hashCode();
    return h$;
  }

  static final class Builder extends LocaleUrl.Builder {
    private String url;
    private LocaleUrl.FormatType format;
    private Map<String, String> customLocale;
    Builder() {
    }
    /**
     * Pre-fills from an existing LocaleUrl and shares its map reference rather than copying the
     * entries.
     */
    Builder(LocaleUrl source) {
      this.url = source.url();
      this.format = source.format();
      this.customLocale = source.customLocale();
    }
    @Override
    public LocaleUrl.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public LocaleUrl.Builder format(@Nullable LocaleUrl.FormatType format) {
      this.format = format;
      return this;
    }
    @Override
    public LocaleUrl.Builder customLocale(@Nullable Map<String, String> customLocale) {
      this.customLocale = customLocale;
      return this;
    }
    @Override
    public LocaleUrl build() {
      return new AutoValue_LocaleUrl(
          this.url,
          this.format,
          this.customLocale);
    }
  }

}
