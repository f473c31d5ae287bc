/*
 * Holds the start and end Calendar of a rewards-history request as an immutable value, with
 * equality, hashing and text built from those two fields. The nested Builder collects both dates
 * in any order, and build() refuses to continue if either one is unset. It then passes them to the
 * concrete subclass, and the constructor here checks each date again for null.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.support.annotation.NonNull;

import java.util.Calendar;

abstract class $AutoValue_RewardsHistoryUseCase_Arguments extends RewardsHistoryUseCase.Arguments {

  private final Calendar startDate;
  private final Calendar endDate;

  $AutoValue_RewardsHistoryUseCase_Arguments(
      Calendar startDate,
      Calendar endDate) {
    // The null checks run in field order, so when both dates are null the exception names only
    // startDate.
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
  }

  @NonNull
  @Override
  public Calendar startDate() {
    return startDate;
  }

  @NonNull
  @Override
  public Calendar endDate() {
    return endDate;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardsHistoryUseCase.Arguments) {
      RewardsHistoryUseCase.Arguments that = (RewardsHistoryUseCase.Arguments) o;
      // Compares through the other object's accessors, so any Arguments implementation with equal
      // dates counts as equal, not only this class.
      return (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-xor mix: the result is ((1*1000003) ^ hash(start)) * 1000003 ^ hash(end), so
    // swapping the two dates normally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= startDate.hashCode();
    h *= 1000003;
    h ^= endDate.hashCode();
    return h;
  }

  static final class Builder extends RewardsHistoryUseCase.Arguments.Builder {
    private Calendar startDate;
    private Calendar endDate;
    Builder() {
    }
    Builder(RewardsHistoryUseCase.Arguments source) {
      startDate = source.startDate();
      endDate = source.endDate();
    }
    @Override
    public RewardsHistoryUseCase.Arguments.Builder startDate(Calendar startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public RewardsHistoryUseCase.Arguments.Builder endDate(Calendar endDate) {
      this.endDate = endDate;
      return this;
    }
    @Override
    public RewardsHistoryUseCase.Arguments build() {
      // Missing names are appended in field order; with both unset the message reads "Missing
      // required properties: startDate endDate".
      String missing = "";
      if (startDate == null) {
        missing += " startDate";
      }
      if (endDate == null) {
        missing += " endDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RewardsHistoryUseCase_Arguments(
          startDate,
          endDate);
    }
  }

}
