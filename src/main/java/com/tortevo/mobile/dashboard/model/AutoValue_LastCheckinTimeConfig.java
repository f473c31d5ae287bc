/*
 * Immutable check-in time and exerciser UUID, exposed under the JSON property names checkinTimeUtc
 * and exerciserUuid. The constructor is private, so instances come only from the nested Builder.
 * The Builder holds the time as a boxed Long, so build() can tell an unset property (null) from 0,
 * and build() throws IllegalStateException naming each property that is still unset.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LastCheckinTimeConfig extends LastCheckinTimeConfig {

  private final long checkinTimeUtc;
  private final String exerciserUuid;

  private AutoValue_LastCheckinTimeConfig(
      long checkinTimeUtc,
      String exerciserUuid) {
    this.checkinTimeUtc = checkinTimeUtc;
    // A null UUID fails at construction rather than in equals or hashCode later.
    if (exerciserUuid == null) {
      throw new NullPointerException("Null exerciserUuid");
    }
    this.exerciserUuid = exerciserUuid;
  }

  @Override
  @JsonProperty("checkinTimeUtc")
  public long checkinTimeUtc() {
    return checkinTimeUtc;
  }

  @Override
  @JsonProperty("exerciserUuid")
  @NonNull
  public String exerciserUuid() {
    return exerciserUuid;
  }

  @Override
  public String toString() {
    return "LastCheckinTimeConfig{"
        + "checkinTimeUtc=" + checkinTimeUtc + ", "
        + "exerciserUuid=" + exerciserUuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LastCheckinTimeConfig) {
      LastCheckinTimeConfig that = (LastCheckinTimeConfig) o;
      return (this.checkinTimeUtc == that.checkinTimeUtc())
           && (this.exerciserUuid.equals(that.exerciserUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit time into 32 bits by XORing its upper half into the lower half: 2^32 + 5
    // gives 1 XOR (2^32 + 5), which truncates to 4.
    h$ ^= (int) ((checkinTimeUtc >>> 32) ^ checkinTimeUtc);
    h$ *= 1000003;
    h$ ^= exerciserUuid.hashCode();
    return h$;
  }

  static final class Builder extends LastCheckinTimeConfig.Builder {
    /**
     * Boxed so that an unset value is null; the superclass initializer sets both fields before
     * this constructor body runs, and with no field initializers here, those values are not
     * overwritten.
     */
    private Long checkinTimeUtc;
    private String exerciserUuid;
    Builder() {
    }
    /**
     * Starts from an existing config's values, so a caller can change one property and keep the
     * other.
     */
    Builder(LastCheckinTimeConfig source) {
      this.checkinTimeUtc = source.checkinTimeUtc();
      this.exerciserUuid = source.exerciserUuid();
    }
    @Override
    public LastCheckinTimeConfig.Builder checkinTimeUtc(long checkinTimeUtc) {
      this.checkinTimeUtc = checkinTimeUtc;
      return this;
    }
    @Override
    public LastCheckinTimeConfig.Builder exerciserUuid(String exerciserUuid) {
      this.exerciserUuid = exerciserUuid;
      return this;
    }
    @Override
    public LastCheckinTimeConfig build() {
      // Names accumulate with leading spaces; with both unset the message reads "Missing required
      // properties: checkinTimeUtc exerciserUuid".
      String missing = "";
      if (this.checkinTimeUtc == null) {
        missing += " checkinTimeUtc";
      }
      if (this.exerciserUuid == null) {
        missing += " exerciserUuid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes checkinTimeUtc, which the null check above guarantees is set.
      return new AutoValue_LastCheckinTimeConfig(
          this.checkinTimeUtc,
          this.exerciserUuid);
    }
  }
}
