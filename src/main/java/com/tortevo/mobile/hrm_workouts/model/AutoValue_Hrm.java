/*
 * Immutable heart-rate plan that holds a target heart rate and a list of zones. Instances are
 * created only through the nested Builder, whose build() checks that both values were set before
 * it calls the private constructor. Equality and hashing use both fields and accept any Hrm, so
 * this object equals another Hrm implementation that has the same values. The Jackson annotations
 * on the accessors write the values under the keys targetHeartRate and zones.
 */
package com.tortevo.mobile.hrm_workouts.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_Hrm extends Hrm {

  private final int targetHeartRate;
  private final List<Zone> zones;

  private AutoValue_Hrm(
      int targetHeartRate,
      List<Zone> zones) {
    this.targetHeartRate = targetHeartRate;
    // targetHeartRate is a primitive and cannot be null, so only zones needs a check here, and a
    // null list fails with NullPointerException.
    if (zones == null) {
      throw new NullPointerException("Null zones");
    }
    this.zones = zones;
  }

  @JsonProperty("targetHeartRate")
  @Override
  public int targetHeartRate() {
    return targetHeartRate;
  }

  @JsonProperty("zones")
  @Override
  public List<Zone> zones() {
    return zones;
  }

  @Override
  public String toString() {
    return "Hrm{"
        + "targetHeartRate=" + targetHeartRate + ", "
        + "zones=" + zones
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Hrm) {
      Hrm that = (Hrm) o;
      return (this.targetHeartRate == that.targetHeartRate())
          && (this.zones.equals(that.zones()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: for a target of 150, the hash is 1000003 XOR 150 = 1000149, and that is then
    // multiplied by 1000003 and XORed with the list's hash.
    int h = 1;
    h *= 1000003;
    h ^= this.targetHeartRate;
    h *= 1000003;
    h ^= this.zones.hashCode();
    return h;
  }

  static final class Builder extends Hrm.Builder {
    /**
     * This is a boxed Integer so that an unset target stays null and build() can tell it apart
     * from an explicit 0.
     */
    private Integer targetHeartRate;
    private List<Zone> zones;
    Builder() {
    }
    /**
     * Copies both values from an existing Hrm, so calling build() at once yields an equal
     * instance.
     */
    Builder(Hrm source) {
      this.targetHeartRate = source.targetHeartRate();
      this.zones = source.zones();
    }
    @Override
    public Hrm.Builder targetHeartRate(int targetHeartRate) {
      this.targetHeartRate = targetHeartRate;
      return this;
    }
    @Override
    public Hrm.Builder zones(List<Zone> zones) {
      this.zones = zones;
      return this;
    }
    @Override
    public Hrm build() {
      // Every unset property name is collected before throwing, so with neither value set the
      // message reads "Missing required properties: targetHeartRate zones".
      String missing = "";
      if (this.targetHeartRate == null) {
        missing += " targetHeartRate";
      }
      if (this.zones == null) {
        missing += " zones";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Hrm(
          this.targetHeartRate,
          this.zones);
    }
  }

}
