/*
 * Immutable arguments for the reasons presenter, carrying just the required user UUID and created
 * with the nested Builder. Two Arguments are equal whenever their UUID strings are equal, whatever
 * implementation the other one is.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;

final class AutoValue_RateClubVisitReasonsPresenter_Arguments extends RateClubVisitReasonsPresenter.Arguments {

  private final String userUuid;

  /**
   * Throws NullPointerException for a null UUID; the Builder path reports the same case earlier as
   * IllegalStateException.
   */
  private AutoValue_RateClubVisitReasonsPresenter_Arguments(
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
    if (o instanceof RateClubVisitReasonsPresenter.Arguments) {
      RateClubVisitReasonsPresenter.Arguments that = (RateClubVisitReasonsPresenter.Arguments) o;
      return (this.userUuid.equals(that.userUuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one field the result is 1000003 XOR the UUID's hash code.
    int h = 1;
    h *= 1000003;
    h ^= this.userUuid.hashCode();
    return h;
  }

  static final class Builder extends RateClubVisitReasonsPresenter.Arguments.Builder {
    private String userUuid;
    Builder() {
    }
    /**
     * Seeds the builder from an existing instance so only changed fields need setting.
     */
    Builder(RateClubVisitReasonsPresenter.Arguments source) {
      this.userUuid = source.userUuid();
    }
    @Override
    public RateClubVisitReasonsPresenter.Arguments.Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }
    @Override
    public RateClubVisitReasonsPresenter.Arguments build() {
      // Collects the names of unset required properties; with userUuid unset the message reads
      // "Missing required properties: userUuid".
      String missing = "";
      if (userUuid == null) {
        missing += " userUuid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateClubVisitReasonsPresenter_Arguments(
          userUuid);
    }
  }

}
