/*
 * Immutable holder for the side-menu data, made of an unseen notification count, an optional user
 * profile and a required feature list. The constructor stores the three values and rejects a null
 * list. The equals, hashCode and toString methods all use the same three fields, so two instances
 * with equal fields are interchangeable as map keys or in comparisons.
 */
package com.tortevo.mobile.dashboard2.side_menu.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.UserProfile;
import com.tortevo.mobile.core.model.features.Feature;

import java.util.List;

final class AutoValue_DashboardSideMenuData extends DashboardSideMenuData {

  private final int unseenNotificationsCount;

  private final UserProfile userProfile;

  private final List<Feature> features;

  AutoValue_DashboardSideMenuData(
      int unseenNotificationsCount,
      @Nullable UserProfile userProfile,
      List<Feature> features) {
    this.unseenNotificationsCount = unseenNotificationsCount;
    this.userProfile = userProfile;
    // Only the feature list is checked, so a null list fails here at construction rather than
    // later in equals or hashCode, while userProfile may be null.
    if (features == null) {
      throw new NullPointerException("Null features");
    }
    this.features = features;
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

  @NonNull
  @Override
  public List<Feature> features() {
    return features;
  }

  @Override
  public String toString() {
    return "DashboardSideMenuData{"
        + "unseenNotificationsCount=" + unseenNotificationsCount + ", "
        + "userProfile=" + userProfile + ", "
        + "features=" + features
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, so any DashboardSideMenuData with matching
    // values counts as equal, whatever its concrete class.
    if (o instanceof DashboardSideMenuData) {
      DashboardSideMenuData that = (DashboardSideMenuData) o;
      return (this.unseenNotificationsCount == that.unseenNotificationsCount())
           && ((this.userProfile == null) ? (that.userProfile() == null) : this.userProfile.equals(that.userProfile()))
           && (this.features.equals(that.features()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing, with int overflow
    // wrapping silently; for example, a count of 2 gives 1000003 ^ 2 = 1000001 before the profile
    // step, and a null profile adds 0, matching equals.
    int h = 1;
    h *= 1000003;
    h ^= unseenNotificationsCount;
    h *= 1000003;
    h ^= (userProfile == null) ? 0 : userProfile.hashCode();
    h *= 1000003;
    h ^= features.hashCode();
    return h;
  }

}
