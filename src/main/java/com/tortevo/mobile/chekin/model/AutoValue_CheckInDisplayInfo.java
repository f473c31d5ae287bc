/*
 * Immutable implementation of CheckInDisplayInfo holding two long times, with equals, hashCode and
 * toString based on those values. The nested Builder collects the values as boxed Longs and builds
 * the instance. The JSON names on the accessors match the keys declared in the abstract class.
 */
package com.tortevo.mobile.chekin.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CheckInDisplayInfo extends CheckInDisplayInfo {
  private final long checkInDisplayTime;
  private final long dashboardDisplayTime;

  private AutoValue_CheckInDisplayInfo(final long checkInDisplayTime, final long dashboardDisplayTime) {
    this.checkInDisplayTime = checkInDisplayTime;
    this.dashboardDisplayTime = dashboardDisplayTime;
  }

  @JsonProperty("FIELD_CHECK_IN_DISPLAY_TIME")
  @Override
  public long checkInDisplayTime() {
    return checkInDisplayTime;
  }

  @JsonProperty("FIELD_DASHBOARD_DISPLAY_TIME")
  @Override
  public long dashboardDisplayTime() {
    return dashboardDisplayTime;
  }

  @Override
  public String toString() {
    return "CheckInDisplayInfo{"
        + "checkInDisplayTime=" + checkInDisplayTime + ", "
        + "dashboardDisplayTime=" + dashboardDisplayTime
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CheckInDisplayInfo and compares through its accessors, so equality with another
    // implementation depends only on the two values.
    if (o instanceof CheckInDisplayInfo) {
      final CheckInDisplayInfo that = (CheckInDisplayInfo) o;
      return (this.checkInDisplayTime == that.checkInDisplayTime())
           && (this.dashboardDisplayTime == that.dashboardDisplayTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit value into the hash, and the compound assignment narrows it to int. For
    // example, 0x100000001 gives 1 ^ 0x100000001 = 0x100000000, whose low 32 bits are 0, so it
    // adds nothing.
    h ^= (checkInDisplayTime >>> 32) ^ checkInDisplayTime;
    h *= 1000003;
    h ^= (dashboardDisplayTime >>> 32) ^ dashboardDisplayTime;
    return h;
  }

  static final class Builder extends CheckInDisplayInfo.Builder {
    /**
     * Boxed so that null means unset. The base Builder constructor sets both fields to 0 through
     * the setters, and since these fields have no initializers, those zeros remain.
     */
    private Long checkInDisplayTime;
    private Long dashboardDisplayTime;
    Builder() {
    }
    /**
     * The implicit super() first sets both times to 0, and these assignments then replace them
     * with the source's values.
     */
    Builder(CheckInDisplayInfo source) {
      this.checkInDisplayTime = source.checkInDisplayTime();
      this.dashboardDisplayTime = source.dashboardDisplayTime();
    }
    @Override
    public CheckInDisplayInfo.Builder checkInDisplayTime(final long checkInDisplayTime) {
      this.checkInDisplayTime = checkInDisplayTime;
      return this;
    }
    @Override
    public CheckInDisplayInfo.Builder dashboardDisplayTime(final long dashboardDisplayTime) {
      this.dashboardDisplayTime = dashboardDisplayTime;
      return this;
    }
    @Override
    public CheckInDisplayInfo build() {
      // Lists every unset property. If both are null, the message is "Missing required properties:
      // checkInDisplayTime dashboardDisplayTime".
      String missing = "";
      if (this.checkInDisplayTime == null) {
        missing += " checkInDisplayTime";
      }
      if (this.dashboardDisplayTime == null) {
        missing += " dashboardDisplayTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CheckInDisplayInfo(
          this.checkInDisplayTime,
          this.dashboardDisplayTime);
    }
  }
}
