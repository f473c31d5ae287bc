/*
 * Immutable dashboard snapshot holding an unseen notification count, an optional user profile, a
 * feature list and a stats map keyed by String. The constructor rejects null features or stats but
 * accepts a null profile, and it stores both collections as given. equals and hashCode compare all
 * four values, and equals accepts any DashboardData, comparing through its accessors.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;
import java.util.Map;

final class AutoValue_DashboardData extends DashboardData {

  private final int unseenNotificationsCount;
  private final UserProfile userProfile;
  private final List<Feature> features;
  private final Map<String, ?> stats;

  AutoValue_DashboardData(
      int unseenNotificationsCount,
      @Nullable UserProfile userProfile,
      List<Feature> features,
      Map<String, ?> stats) {
    this.unseenNotificationsCount = unseenNotificationsCount;
    this.userProfile = userProfile;
    // Failing here reports the null with the field's name at construction time instead of at some
    // later use.
    if (features == null) {
      throw new NullPointerException("Null features");
    }
    this.features = features;
    if (stats == null) {
      throw new NullPointerException("Null stats");
    }
    this.stats = stats;
  }

  @Override
  public int unseenNotificationsCount() {
    return unseenNotificationsCount;
  }

  @Override
  @Nullable
  public UserProfile userProfile() {
    return userProfile;
  }

  @NonNull
  @Override
  public List<Feature> features() {
    return features;
  }

  @NonNull
  @Override
  public Map<String, ?> stats() {
    return stats;
  }

  @Override
  public String toString() {
    return "DashboardData{"
        + "unseenNotificationsCount=" + unseenNotificationsCount + ", "
        + "userProfile=" + userProfile + ", "
        + "features=" + features + ", "
        + "stats=" + stats
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors, so any DashboardData subclass with the same values is equal.
    if (o instanceof DashboardData) {
      DashboardData that = (DashboardData) o;
      return (this.unseenNotificationsCount == that.unseenNotificationsCount())
           && ((this.userProfile == null) ? (that.userProfile() == null) : this.userProfile.equals(that.userProfile()))
           && (this.features.equals(that.features()))
           && (this.stats.equals(that.stats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is folded in by multiplying by 1000003 and XORing its hash; a null profile
    // contributes 0, which keeps equal objects hashing alike.
    h$ *= 1000003;
    h$ ^= unseenNotificationsCount;
    h$ *= 1000003;
    h$ ^= (userProfile == null) ? 0 : userProfile.hashCode();
    h$ *= 1000003;
    h$ ^= features.hashCode();
    h$ *= 1000003;
    h$ ^= stats.hashCode();
    return h$;
  }

}
