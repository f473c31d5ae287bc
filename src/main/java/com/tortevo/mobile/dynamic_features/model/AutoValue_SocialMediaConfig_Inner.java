/*
 * Immutable title/URL pair used as one entry in SocialMediaConfig's contents list. Unlike the
 * sibling configs it has no builder. The package-private constructor takes both values and rejects
 * null for either, which lets equals and hashCode use the fields directly.
 */
package com.tortevo.mobile.dynamic_features.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_SocialMediaConfig_Inner extends SocialMediaConfig.Inner {

  private final String title;

  private final String url;

  AutoValue_SocialMediaConfig_Inner(
      String title,
      String url) {
    // The title is checked first, so when both arguments are null the exception message names only
    // the title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Inner{"
        + "title=" + title
        + ", url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialMediaConfig.Inner) {
      SocialMediaConfig.Inner that = (SocialMediaConfig.Inner) o;
      // No null guards are needed here because the constructor refuses null for both fields.
      return (this.title.equals(that.title()))
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= url.hashCode();
    return h;
  }

}
