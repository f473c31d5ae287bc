/*
 * Immutable value implementation of DashboardToolbarData, holding an unseen-notification count and
 * an optional user profile. equals and hashCode cover both fields, with null profiles handled.
 * equals reads the other object through its accessors, so it can match any DashboardToolbarData.
 */
package com.tortevo.mobile.dashboard.toolbar.model;

import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;

final class AutoValue_DashboardToolbarData extends DashboardToolbarData {

  private final int unseenNotificationsCount;

  private final UserProfile userProfile;

  AutoValue_DashboardToolbarData(
      int unseenNotificationsCount,
      @Nullable UserProfile userProfile) {
    this.unseenNotificationsCount = unseenNotificationsCount;
    this.userProfile = userProfile;
  }

  @Override
  public int unseenNotificationsCount() {
    return unseenNotificationsCount;
  }

  @Nullable
  @Override
  public UserProfile userProfile() {
    return userProfile;
  }

  @Override
  public String toString() {
    return "DashboardToolbarData{"
        + "unseenNotificationsCount=" + unseenNotificationsCount + ", "
        + "userProfile=" + userProfile
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DashboardToolbarData) {
      DashboardToolbarData that = (DashboardToolbarData) o;
      // A null profile equals only another null profile. Otherwise UserProfile.equals decides.
      return (this.unseenNotificationsCount == that.unseenNotificationsCount())
           && ((this.userProfile == null) ? (that.userProfile() == null) : this.userProfile.equals(that.userProfile()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing. For count 5, the first two
    // steps give 1000003 ^ 5 = 1000006. Later multiplications wrap around in int arithmetic, which
    // is expected.
    int h = 1;
    h *= 1000003;
    h ^= unseenNotificationsCount;
    h *= 1000003;
    // A null profile adds 0, so it hashes the same way on every call.
    h ^= (userProfile == null) ? 0 : userProfile.hashCode();
    return h;
  }

}
