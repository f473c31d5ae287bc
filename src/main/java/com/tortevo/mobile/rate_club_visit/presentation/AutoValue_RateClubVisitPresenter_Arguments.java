/*
 * Immutable arguments for the rate-club-visit presenter: a required user UUID and an optional
 * titles feature, created through the nested Builder. Equals and hashCode cover both fields and
 * treat null titles as a value of its own, so two instances lacking titles still match when their
 * UUIDs do.
 */
package com.tortevo.mobile.rate_club_visit.presentation;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.RateClubVisitFeature;

final class AutoValue_RateClubVisitPresenter_Arguments extends RateClubVisitPresenter.Arguments {

  private final String userUuid;

  private final RateClubVisitFeature titles;

  /**
   * Only the UUID is checked here; titles may stay null.
   */
  private AutoValue_RateClubVisitPresenter_Arguments(
      String userUuid,
      @Nullable RateClubVisitFeature titles) {
    if (userUuid == null) {
      throw new NullPointerException("Null userUuid");
    }
    this.userUuid = userUuid;
    this.titles = titles;
  }

  @NonNull
  @Override
  public String userUuid() {
    return userUuid;
  }

  @Nullable
  @Override
  public RateClubVisitFeature titles() {
    return titles;
  }

  @Override
  public String toString() {
    return "Arguments{"
        + "userUuid=" + userUuid + ", "
        + "titles=" + titles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RateClubVisitPresenter.Arguments) {
      RateClubVisitPresenter.Arguments that = (RateClubVisitPresenter.Arguments) o;
      // Titles compare null-safely: null matches only null, otherwise the titles' own equals
      // decides.
      return (this.userUuid.equals(that.userUuid()))
           && (this.titles == null ? that.titles() == null : this.titles.equals(that.titles()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start with 1000003 XOR the UUID hash, multiply by 1000003 again, then XOR the titles hash,
    // where null titles add 0.
    int h = 1;
    h *= 1000003;
    h ^= this.userUuid.hashCode();
    h *= 1000003;
    h ^= (titles == null) ? 0 : this.titles.hashCode();
    return h;
  }

  static final class Builder extends RateClubVisitPresenter.Arguments.Builder {
    private String userUuid;
    private RateClubVisitFeature titles;
    Builder() {
    }
    /**
     * Starts from a copy of both fields of an existing instance.
     */
    Builder(RateClubVisitPresenter.Arguments source) {
      this.userUuid = source.userUuid();
      this.titles = source.titles();
    }
    @Override
    public RateClubVisitPresenter.Arguments.Builder userUuid(String userUuid) {
      this.userUuid = userUuid;
      return this;
    }
    @Override
    public RateClubVisitPresenter.Arguments.Builder titles(@Nullable RateClubVisitFeature titles) {
      this.titles = titles;
      return this;
    }
    @Override
    public RateClubVisitPresenter.Arguments build() {
      // Only userUuid is required; a Builder that never called titles() produces null titles
      // rather than failing.
      String missing = "";
      if (userUuid == null) {
        missing += " userUuid";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RateClubVisitPresenter_Arguments(
          userUuid,
          titles);
    }
  }

}
