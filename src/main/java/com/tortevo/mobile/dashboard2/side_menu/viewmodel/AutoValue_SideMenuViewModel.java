/*
 * Immutable root side-menu state that combines a profile view model and a notifications view
 * model, both required and non-null. The Builder reports unset parts as missing in build, and the
 * constructor also rejects null with a NullPointerException. Since neither field can be null after
 * construction, equals and hashCode call into the parts without null checks.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.NonNull;

final class AutoValue_SideMenuViewModel extends SideMenuViewModel {

  private final SideMenuProfileViewModel profileViewModel;
  private final SideMenuNotificationsViewModel notificationsViewModel;

  private AutoValue_SideMenuViewModel(
      SideMenuProfileViewModel profileViewModel,
      SideMenuNotificationsViewModel notificationsViewModel) {
    // Checks each part before assigning it. Through the Builder these checks never fire, because
    // build already rejects nulls; a direct null here throws a NullPointerException naming the
    // part.
    if (profileViewModel == null) {
      throw new NullPointerException("Null profileViewModel");
    }
    this.profileViewModel = profileViewModel;
    if (notificationsViewModel == null) {
      throw new NullPointerException("Null notificationsViewModel");
    }
    this.notificationsViewModel = notificationsViewModel;
  }

  @NonNull
  @Override
  public SideMenuProfileViewModel profileViewModel() {
    return profileViewModel;
  }

  @NonNull
  @Override
  public SideMenuNotificationsViewModel notificationsViewModel() {
    return notificationsViewModel;
  }

  @Override
  public String toString() {
    return "SideMenuViewModel{"
        + "profileViewModel=" + profileViewModel + ", "
        + "notificationsViewModel=" + notificationsViewModel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SideMenuViewModel) {
      SideMenuViewModel that = (SideMenuViewModel) o;
      // Calls the parts' own equals, so two roots match when their profile and notifications
      // values are equal, even when they are different objects.
      return (this.profileViewModel.equals(that.profileViewModel()))
           && (this.notificationsViewModel.equals(that.notificationsViewModel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the parts' hashCode values, which keeps the result consistent with equals above.
    h ^= profileViewModel.hashCode();
    h *= 1000003;
    h ^= notificationsViewModel.hashCode();
    return h;
  }

  static final class Builder implements SideMenuViewModel.Builder {

    private SideMenuProfileViewModel profileViewModel;
    private SideMenuNotificationsViewModel notificationsViewModel;

    Builder() {
    }

    Builder(SideMenuViewModel source) {
      this.profileViewModel = source.profileViewModel();
      this.notificationsViewModel = source.notificationsViewModel();
    }

    @Override
    public SideMenuViewModel.Builder profileViewModel(@NonNull SideMenuProfileViewModel profileViewModel) {
      this.profileViewModel = profileViewModel;
      return this;
    }

    @Override
    public SideMenuViewModel.Builder notificationsViewModel(@NonNull SideMenuNotificationsViewModel notificationsViewModel) {
      this.notificationsViewModel = notificationsViewModel;
      return this;
    }

    @Override
    public SideMenuViewModel build() {
      String missing = "";
      if (this.profileViewModel == null) {
        missing += " profileViewModel";
      }
      if (this.notificationsViewModel == null) {
        missing += " notificationsViewModel";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SideMenuViewModel(
          this.profileViewModel,
          this.notificationsViewModel);
    }
  }

}
