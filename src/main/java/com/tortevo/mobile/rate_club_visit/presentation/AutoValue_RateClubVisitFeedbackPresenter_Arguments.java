/*
 * Immutable holder of the one required value, the user UUID, passed to the feedback presenter and
 * built through the nested Builder. Equality and hashing use only that UUID, so any Arguments
 * implementation reporting the same UUID compares equal.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

final class AutoValue_RateClubVisitFeedbackPresenter_Arguments extends RateClubVisitFeedbackPresenter.Arguments {

  private final String userUuid;

  /**
   * build() already reports a missing UUID as IllegalStateException; this check backs it up with
   * NullPointerException.
   */
  private AutoValue_RateClubVisitFeedbackPresenter_Arguments(
      String userUuid) {
    if (userUuid == null) {
      throw new NullPointerException("Null userUuid");
    }
    this.userUuid = userUuid;
  }

  @NonNull
  @Override
  public String userUuid() {
    return userUuid;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "userUuid=" + userUuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RateClubVisitFeedbackPresenter.Arguments) {
      RateClubVisitFeedbackPresenter.Arguments that = (RateClubVisitFeedbackPresenter.Arguments) o;
      return (this.userUuid.equals(that.userUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The hash works out to 1000003 XOR the UUID's hash, so it follows String.hashCode of the
    // UUID.
    h *= 1000003;
    h ^= this.userUuid.hashCode();
    return h;
  }

  static final class Builder extends RateClubVisitFeedbackPresenter.Arguments.Builder {
    private String userUuid;
    Builder() {
    }
    /**
     * Copies an existing Arguments so a caller can change fields and build a new instance.
     */
    Builder(RateClubVisitFeedbackPresenter.Arguments source) {
      this.userUuid = source.userUuid();
    }
    @Override
    public RateClubVisitFeedbackPresenter.Arguments.Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }
    @Override
    public RateClubVisitFeedbackPresenter.Arguments build() {
      String missing = "";
      if (userUuid == null) {
        missing += " userUuid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateClubVisitFeedbackPresenter_Arguments(
          userUuid);
    }
  }

}
