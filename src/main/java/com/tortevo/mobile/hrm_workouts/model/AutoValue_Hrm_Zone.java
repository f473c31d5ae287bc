/*
 * One heart-rate zone with a required label, a min bound, a max bound and a duration. The nested
 * Builder collects the four values, and build() names every missing one before it creates the
 * instance through the private constructor. Equality and hashing combine all four fields, and
 * equals accepts any Hrm.Zone with matching values. The accessors carry Jackson property names
 * that match the field names and are used for each zone in Hrm's JSON form.
 */
package com.tortevo.mobile.hrm_workouts.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Hrm_Zone extends Hrm.Zone {

  private final String label;
  private final int min;
  private final int max;
  private final int duration;

  private AutoValue_Hrm_Zone(
      String label,
      int min,
      int max,
      int duration) {
    // Only label is a reference type here; the three ints cannot be null, so the builder's checks
    // are what ensure they were set.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    this.min = min;
    this.max = max;
    this.duration = duration;
  }

  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("min")
  @Override
  public int min() {
    return min;
  }

  @JsonProperty("max")
  @Override
  public int max() {
    return max;
  }

  @JsonProperty("duration")
  @Override
  public int duration() {
    return duration;
  }

  @Override
  public String toString() {
    return "Zone{"
        + "label=" + label + ", "
        + "min=" + min + ", "
        + "max=" + max + ", "
        + "duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Hrm.Zone) {
      Hrm.Zone that = (Hrm.Zone) o;
      // label was checked non-null in the constructor, so it can be the receiver of equals without
      // a null check.
      return (this.label.equals(that.label()))
          && (this.min == that.min())
          && (this.max == that.max())
          && (this.duration == that.duration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order matters:
    // swapping min and max, for example 60 and 70, generally gives a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.label.hashCode();
    h *= 1000003;
    h ^= this.min;
    h *= 1000003;
    h ^= this.max;
    h *= 1000003;
    h ^= this.duration;
    return h;
  }

  static final class Builder extends Hrm.Zone.Builder {
    private String label;
    /**
     * min, max and duration are boxed so that null means the value was never set; a zone with a
     * bound of zero still builds.
     */
    private Integer min;
    private Integer max;
    private Integer duration;
    Builder() {
    }
    /**
     * Copies all four values from an existing zone, so calling build() at once returns an equal
     * instance.
     */
    Builder(Hrm.Zone source) {
      this.label = source.label();
      this.min = source.min();
      this.max = source.max();
      this.duration = source.duration();
    }
    @Override
    public Hrm.Zone.Builder label(String label) {
      this.label = label;
      return this;
    }
    @Override
    public Hrm.Zone.Builder min(int min) {
      this.min = min;
      return this;
    }
    @Override
    public Hrm.Zone.Builder max(int max) {
      this.max = max;
      return this;
    }
    @Override
    public Hrm.Zone.Builder duration(int duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public Hrm.Zone build() {
      // Checks run in field order, so a builder with only label set throws "Missing required
      // properties: min max duration".
      String missing = "";
      if (this.label == null) {
        missing += " label";
      }
      if (this.min == null) {
        missing += " min";
      }
      if (this.max == null) {
        missing += " max";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Hrm_Zone(
          this.label,
          this.min,
          this.max,
          this.duration);
    }
  }

}
