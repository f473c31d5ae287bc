/*
 * Holds one timestamp, lastShownTime, as a value that is compared and hashed over that field. The
 * constructor is private, so the nested Builder is the only way to make one, and its build throws
 * if the time was never set.
 */
package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Immutable prompt record. Jackson builds it through the nested Builder.
 */
final class AutoValue_RateClubVisitDialogConfig extends RateClubVisitDialogConfig {

  private final long lastShownTime;

  private AutoValue_RateClubVisitDialogConfig(
      long lastShownTime) {
    this.lastShownTime = lastShownTime;
  }

  @Override
  @JsonProperty("lastShownTime")
  public long lastShownTime() {
    return lastShownTime;
  }

  @Override
  public String toString() {
    return "RateClubVisitDialogConfig{"
        + "lastShownTime=" + lastShownTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RateClubVisitDialogConfig) {
      RateClubVisitDialogConfig that = (RateClubVisitDialogConfig) o;
      return (this.lastShownTime == that.lastShownTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the high and low 32 bits together, the same way Long.hashCode does. For example,
    // 4294967297 (2^32 + 1) becomes 1 ^ 4294967297 = 4294967296, which casts to the int 0.
    h$ ^= (int) ((lastShownTime >>> 32) ^ lastShownTime);
    return h$;
  }

  static final class Builder extends RateClubVisitDialogConfig.Builder {
    /**
     * The value is boxed so that build can tell an unset time (null) from an explicit 0.
     */
    private Long lastShownTime;
    Builder() {
    }
    Builder(RateClubVisitDialogConfig source) {
      this.lastShownTime = source.lastShownTime();
    }
    @Override
    public RateClubVisitDialogConfig.Builder lastShownTime(long lastShownTime) {
      this.lastShownTime = lastShownTime;
      return this;
    }
    @Override
    public RateClubVisitDialogConfig build() {
      String missing = "";
      // A time that was never set stops build with "Missing required properties: lastShownTime".
      if (this.lastShownTime == null) {
        missing += " lastShownTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateClubVisitDialogConfig(
          this.lastShownTime);
    }
  }
}
