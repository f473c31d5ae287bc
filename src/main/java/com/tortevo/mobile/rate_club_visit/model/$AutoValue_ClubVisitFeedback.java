/*
 * Holds a rating, a message and a list of reasons as one value, and compares and hashes it over
 * all three fields. The constructor rejects a null message or a null list, so toString, equals and
 * hashCode use both without null checks. The nested Builder collects the fields one at a time and
 * passes them to AutoValue_ClubVisitFeedback, the concrete subclass that inherits this state.
 */
package com.tortevo.mobile.rate_club_visit.model;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Immutable club visit feedback; message and reasons are required non-null.
 */
@SuppressWarnings("all")
abstract class $AutoValue_ClubVisitFeedback extends ClubVisitFeedback {

  private final int rate;
  private final String message;
  private final List<String> reasons;

  $AutoValue_ClubVisitFeedback(
      int rate,
      String message,
      List<String> reasons) {
    this.rate = rate;
    // A null here throws straight away, so a null is caught when the object is created, not later
    // in equals or hashCode.
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (reasons == null) {
      throw new NullPointerException("Null reasons");
    }
    this.reasons = reasons;
  }

  @Override
  public int rate() {
    return rate;
  }

  @NonNull
  @Override
  public String message() {
    return message;
  }

  @NonNull
  @Override
  public List<String> reasons() {
    return reasons;
  }

  @Override
  public String toString() {
    return "ClubVisitFeedback{"
        + "rate=" + rate + ", "
        + "message=" + message + ", "
        + "reasons=" + reasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ClubVisitFeedback is compared through its accessors, so another implementation with the
    // same three values counts as equal.
    if (o instanceof ClubVisitFeedback) {
      ClubVisitFeedback that = (ClubVisitFeedback) o;
      return (this.rate == that.rate())
           && (this.message.equals(that.message()))
           && (this.reasons.equals(that.reasons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, and int overflow wraps
    // around. For example, with rate 5, h first becomes 1000003 and then 1000003 ^ 5 = 1000006.
    h *= 1000003;
    h ^= this.rate;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= this.reasons.hashCode();
    return h;
  }

  static final class Builder extends ClubVisitFeedback.Builder {
    /**
     * The rate is boxed so that build can tell a rate that was never set (null) from a rate set to
     * 0.
     */
    private Integer rate;
    private String message;
    private List<String> reasons;
    Builder() {
    }
    Builder(ClubVisitFeedback source) {
      this.rate = source.rate();
      this.message = source.message();
      this.reasons = source.reasons();
    }
    @Override
    public ClubVisitFeedback.Builder rate(int rate) {
      this.rate = rate;
      return this;
    }
    @Override
    public ClubVisitFeedback.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public ClubVisitFeedback.Builder reasons(List<String> reasons) {
      this.reasons = reasons;
      return this;
    }
    @Override
    public ClubVisitFeedback build() {
      // Every missing field is added to this string. If rate and reasons were never set, the
      // exception message reads "Missing required properties: rate reasons".
      String missing = "";
      if (rate == null) {
        missing += " rate";
      }
      if (message == null) {
        missing += " message";
      }
      if (reasons == null) {
        missing += " reasons";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The final null checks in the constructor still apply, but build has already ruled out
      // nulls.
      return new AutoValue_ClubVisitFeedback(
          this.rate,
          this.message,
          this.reasons);
    }
  }

}
