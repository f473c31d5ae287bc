/*
 * Holds a positive flag and three optional strings, a message and two URLs, as a value that is
 * compared and hashed over all four fields. The constructor is private, so instances come from the
 * nested Builder, whose build checks only the flag. Any string left unset stays null, and equals
 * and hashCode handle that null.
 */
package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.Nullable;

/**
 * Immutable thank-you screen config; positive is required, the strings may be null.
 */
final class AutoValue_ThanksConfig extends ThanksConfig {

  private final boolean positive;
  private final String message;
  private final String yelpMobileUrl;
  private final String yelpWebUrl;

  private AutoValue_ThanksConfig(
      boolean positive,
      @Nullable String message,
      @Nullable String yelpMobileUrl,
      @Nullable String yelpWebUrl) {
    this.positive = positive;
    this.message = message;
    this.yelpMobileUrl = yelpMobileUrl;
    this.yelpWebUrl = yelpWebUrl;
  }

  @Override
  public boolean positive() {
    return positive;
  }

  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Nullable
  @Override
  public String yelpMobileUrl() {
    return yelpMobileUrl;
  }

  @Nullable
  @Override
  public String yelpWebUrl() {
    return yelpWebUrl;
  }

  @Override
  public String toString() {
    return "ThanksConfig{"
        + "positive=" + positive + ", "
        + "message=" + message + ", "
        + "yelpMobileUrl=" + yelpMobileUrl + ", "
        + "yelpWebUrl=" + yelpWebUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThanksConfig) {
      ThanksConfig that = (ThanksConfig) o;
      // The flag is compared directly. Each string compares null-safe, so two nulls match and a
      // null never matches a non-null value.
      return (this.positive == that.positive())
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.yelpMobileUrl == null ? that.yelpMobileUrl() == null : this.yelpMobileUrl.equals(that.yelpMobileUrl()))
           && (this.yelpWebUrl == null ? that.yelpWebUrl() == null : this.yelpWebUrl.equals(that.yelpWebUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h ^= this.positive ? 1231 : 1237;
    h *= 1000003;
    // Each null string adds 0, so two configs that differ only in which string is null can still
    // have different hashes, because of the multiply between the steps.
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (yelpMobileUrl == null) ? 0 : this.yelpMobileUrl.hashCode();
    h *= 1000003;
    h ^= (yelpWebUrl == null) ? 0 : this.yelpWebUrl.hashCode();
    return h;
  }

  static final class Builder extends ThanksConfig.Builder {
    /**
     * The flag is boxed so that build can spot a flag that was never set; the strings need no such
     * check, because null is allowed for them.
     */
    private Boolean positive;
    private String message;
    private String yelpMobileUrl;
    private String yelpWebUrl;
    Builder() {
    }
    /**
     * Starts from an existing config, so a caller can change one field and rebuild the rest as it
     * was.
     */
    Builder(ThanksConfig source) {
      this.positive = source.positive();
      this.message = source.message();
      this.yelpMobileUrl = source.yelpMobileUrl();
      this.yelpWebUrl = source.yelpWebUrl();
    }
    @Override
    public ThanksConfig.Builder positive(boolean positive) {
      this.positive = positive;
      return this;
    }
    @Override
    public ThanksConfig.Builder message(@Nullable String message) {
      this.message = message;
      return this;
    }
    @Override
    public ThanksConfig.Builder yelpMobileUrl(@Nullable String yelpMobileUrl) {
      this.yelpMobileUrl = yelpMobileUrl;
      return this;
    }
    @Override
    public ThanksConfig.Builder yelpWebUrl(@Nullable String yelpWebUrl) {
      this.yelpWebUrl = yelpWebUrl;
      return this;
    }
    @Override
    public ThanksConfig build() {
      String missing = "";
      // Only the flag is required. Calling build with nothing set gives "Missing required
      // properties: positive".
      if (this.positive == null) {
        missing += " positive";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean is unboxed here, and the check above makes sure it is not null.
      return new AutoValue_ThanksConfig(
          this.positive,
          this.message,
          this.yelpMobileUrl,
          this.yelpWebUrl);
    }
  }

}
