/*
 * Holds two optional URLs, one mobile and one web, as a value that is compared and hashed over
 * both fields. Both equals and hashCode treat null as a legitimate value.
 */
package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.Nullable;

/**
 * Immutable partner links; both fields may be null.
 */
final class AutoValue_ExternalDetails extends ExternalDetails {

  private final String mobileUrl;
  private final String webUrl;

  AutoValue_ExternalDetails(
      @Nullable String mobileUrl,
      @Nullable String webUrl) {
    this.mobileUrl = mobileUrl;
    this.webUrl = webUrl;
  }

  @Nullable
  @Override
  public String mobileUrl() {
    return mobileUrl;
  }

  @Nullable
  @Override
  public String webUrl() {
    return webUrl;
  }

  @Override
  public String toString() {
    return "ExternalDetails{"
        + "mobileUrl=" + mobileUrl + ", "
        + "webUrl=" + webUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExternalDetails) {
      ExternalDetails that = (ExternalDetails) o;
      // Two nulls count as equal, and a null never equals a non-null value. This keeps equals from
      // throwing on an absent URL.
      return (this.mobileUrl == null ? that.mobileUrl() == null : this.mobileUrl.equals(that.mobileUrl()))
          && (this.webUrl == null ? that.webUrl() == null : this.webUrl.equals(that.webUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0 before the next multiply. With both URLs null, h is 1 * 1000003 *
    // 1000003, wrapped to int.
    h ^= (mobileUrl == null) ? 0 : this.mobileUrl.hashCode();
    h *= 1000003;
    h ^= (webUrl == null) ? 0 : this.webUrl.hashCode();
    return h;
  }

}
