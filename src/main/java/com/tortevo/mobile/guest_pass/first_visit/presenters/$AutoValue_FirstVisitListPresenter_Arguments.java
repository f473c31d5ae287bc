/*
 * Holds the fixed values that a first-visit list screen is opened with: time slot strings, a time
 * zone ID, an optional chosen interval and a day count. It also gives them value equality. The
 * constructor rejects a null slot list or zone ID, and only the selected interval may be null. The
 * nested Builder gathers the same four values in mutable fields, checks in build that the three
 * required ones are set, and passes them to the parcelable subclass, whose constructor runs these
 * null checks again.
 */
package com.tortevo.mobile.guest_pass.first_visit.presenters;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval;

import java.util.List;

abstract class $AutoValue_FirstVisitListPresenter_Arguments extends FirstVisitListPresenter.Arguments {

  private final List<String> timeSlots;

  private final String timeZoneID;

  private final FirstVisitTimeInterval selectedTimeInterval;

  private final int availableDaysCount;

  $AutoValue_FirstVisitListPresenter_Arguments(
      List<String> timeSlots,
      String timeZoneID,
      @Nullable FirstVisitTimeInterval selectedTimeInterval,
      int availableDaysCount) {
    // The checks sit in the constructor, so every instance has non-null timeSlots and timeZoneID,
    // whether it comes from the Builder or from a Parcel. The list reference is stored as passed,
    // not copied.
    if (timeSlots == null) {
      throw new NullPointerException("Null timeSlots");
    }
    this.timeSlots = timeSlots;
    if (timeZoneID == null) {
      throw new NullPointerException("Null timeZoneID");
    }
    this.timeZoneID = timeZoneID;
    // No check here, because a null interval means none has been chosen, and equals and hashCode
    // handle null separately.
    this.selectedTimeInterval = selectedTimeInterval;
    this.availableDaysCount = availableDaysCount;
  }

  @Override
  @NonNull
  public List<String> timeSlots() {
    return timeSlots;
  }

  @Override
  @NonNull
  public String timeZoneID() {
    return timeZoneID;
  }

  @Override
  @Nullable
  public FirstVisitTimeInterval selectedTimeInterval() {
    return selectedTimeInterval;
  }

  @Override
  public int availableDaysCount() {
    return availableDaysCount;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "timeSlots=" + timeSlots + ", "
        + "timeZoneID=" + timeZoneID + ", "
        + "selectedTimeInterval=" + selectedTimeInterval + ", "
        + "availableDaysCount=" + availableDaysCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any Arguments, not only this class. Two instances created
    // in different ways are therefore equal when all four values match.
    if (o instanceof FirstVisitListPresenter.Arguments) {
      FirstVisitListPresenter.Arguments that = (FirstVisitListPresenter.Arguments) o;
      return (this.timeSlots.equals(that.timeSlots()))
           && (this.timeZoneID.equals(that.timeZoneID()))
           && ((this.selectedTimeInterval == null) ? (that.selectedTimeInterval() == null) : this.selectedTimeInterval.equals(that.selectedTimeInterval()))
           && (this.availableDaysCount == that.availableDaysCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, so field
    // order affects the result. A null interval adds 0, the int count is XOR-ed in directly, and
    // int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.timeSlots.hashCode();
    h *= 1000003;
    h ^= this.timeZoneID.hashCode();
    h *= 1000003;
    h ^= (selectedTimeInterval == null) ? 0 : this.selectedTimeInterval.hashCode();
    h *= 1000003;
    h ^= this.availableDaysCount;
    return h;
  }

  static final class Builder extends FirstVisitListPresenter.Arguments.Builder {
    private List<String> timeSlots;
    private String timeZoneID;
    private FirstVisitTimeInterval selectedTimeInterval;
    /**
     * Boxed so that build can tell an unset count (null) apart from a count of 0.
     */
    private Integer availableDaysCount;
    Builder() {
    }
    /**
     * Starts from every value of an existing Arguments. Setters can then overwrite single fields
     * before build.
     */
    Builder(FirstVisitListPresenter.Arguments source) {
      this.timeSlots = source.timeSlots();
      this.timeZoneID = source.timeZoneID();
      this.selectedTimeInterval = source.selectedTimeInterval();
      this.availableDaysCount = source.availableDaysCount();
    }
    @Override
    public FirstVisitListPresenter.Arguments.Builder timeSlots(List<String> timeSlots) {
      this.timeSlots = timeSlots;
      return this;
    }
    @Override
    public FirstVisitListPresenter.Arguments.Builder timeZoneID(String timeZoneID) {
      this.timeZoneID = timeZoneID;
      return this;
    }
    @Override
    public FirstVisitListPresenter.Arguments.Builder selectedTimeInterval(@Nullable FirstVisitTimeInterval selectedTimeInterval) {
      this.selectedTimeInterval = selectedTimeInterval;
      return this;
    }
    @Override
    public FirstVisitListPresenter.Arguments.Builder availableDaysCount(int availableDaysCount) {
      this.availableDaysCount = availableDaysCount;
      return this;
    }
    @Override
    public FirstVisitListPresenter.Arguments build() {
      // Collects the name of each required property that is still null, so one exception lists
      // them all. For example, a builder with only timeZoneID set fails with "Missing required
      // properties: timeSlots availableDaysCount". selectedTimeInterval is left out because it may
      // be null.
      String missing = "";
      if (this.timeSlots == null) {
        missing += " timeSlots";
      }
      if (this.timeZoneID == null) {
        missing += " timeZoneID";
      }
      if (this.availableDaysCount == null) {
        missing += " availableDaysCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The count is auto-unboxed here, which is safe only because the check above ensures it is
      // not null.
      return new AutoValue_FirstVisitListPresenter_Arguments(
          this.timeSlots,
          this.timeZoneID,
          this.selectedTimeInterval,
          this.availableDaysCount);
    }
  }

}
