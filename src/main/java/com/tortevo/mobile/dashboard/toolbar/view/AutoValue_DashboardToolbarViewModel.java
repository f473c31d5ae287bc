/*
 * Immutable view model for the dashboard toolbar: whether to show check-in, whether the
 * notification center is enabled, and the badge text. Instances come only from the nested Builder,
 * because the constructor is private. build requires all three properties to be set, and the
 * constructor rejects null text, so notificationsCountText never returns null. equals and hashCode
 * compare all three fields and accept any DashboardToolbarViewModel.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

final class AutoValue_DashboardToolbarViewModel extends DashboardToolbarViewModel {

  private final boolean shouldDisplayCheckIn;

  private final boolean isNotificationCenterEnabled;

  private final String notificationsCountText;

  private AutoValue_DashboardToolbarViewModel(
      boolean shouldDisplayCheckIn,
      boolean isNotificationCenterEnabled,
      String notificationsCountText) {
    this.shouldDisplayCheckIn = shouldDisplayCheckIn;
    this.isNotificationCenterEnabled = isNotificationCenterEnabled;
    // Guards the invariant that lets equals and hashCode call methods on the text without null
    // checks.
    if (notificationsCountText == null) {
      throw new NullPointerException("Null notificationsCountText");
    }
    this.notificationsCountText = notificationsCountText;
  }

  @Override
  public boolean shouldDisplayCheckIn() {
    return shouldDisplayCheckIn;
  }

  @Override
  public boolean isNotificationCenterEnabled() {
    return isNotificationCenterEnabled;
  }

  @Override
  public String notificationsCountText() {
    return notificationsCountText;
  }

  @Override
  public String toString() {
    return "DashboardToolbarViewModel{"
        + "shouldDisplayCheckIn=" + shouldDisplayCheckIn + ", "
        + "isNotificationCenterEnabled=" + isNotificationCenterEnabled + ", "
        + "notificationsCountText=" + notificationsCountText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DashboardToolbarViewModel) {
      DashboardToolbarViewModel that = (DashboardToolbarViewModel) o;
      // Text is compared with String.equals, so "" and "99+" differ, but two equal strings match
      // even when they are different objects.
      return (this.shouldDisplayCheckIn == that.shouldDisplayCheckIn())
           && (this.isNotificationCenterEnabled == that.isNotificationCenterEnabled())
           && (this.notificationsCountText.equals(that.notificationsCountText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
    h ^= shouldDisplayCheckIn ? 1231 : 1237;
    h *= 1000003;
    h ^= isNotificationCenterEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= notificationsCountText.hashCode();
    return h;
  }

  /**
   * The fields are boxed so that null can mean "never set". build needs that to report missing
   * values, since a primitive false would look like a real setting.
   */
  static final class Builder implements DashboardToolbarViewModel.Builder {
    private Boolean shouldDisplayCheckIn;
    private Boolean isNotificationCenterEnabled;
    private String notificationsCountText;
    Builder() {
    }
    /**
     * Copies every property from an existing model, so only the properties that change need
     * setting before build.
     */
    Builder(DashboardToolbarViewModel source) {
      this.shouldDisplayCheckIn = source.shouldDisplayCheckIn();
      this.isNotificationCenterEnabled = source.isNotificationCenterEnabled();
      this.notificationsCountText = source.notificationsCountText();
    }
    @Override
    public DashboardToolbarViewModel.Builder setShouldDisplayCheckIn(boolean shouldDisplayCheckIn) {
      this.shouldDisplayCheckIn = shouldDisplayCheckIn;
      return this;
    }
    @Override
    public DashboardToolbarViewModel.Builder setIsNotificationCenterEnabled(boolean isNotificationCenterEnabled) {
      this.isNotificationCenterEnabled = isNotificationCenterEnabled;
      return this;
    }
    @Override
    public DashboardToolbarViewModel.Builder setNotificationsCountText(String notificationsCountText) {
      this.notificationsCountText = notificationsCountText;
      return this;
    }
    @Override
    public DashboardToolbarViewModel build() {
      // Collects the names of all unset properties rather than stopping at the first one. For
      // example, with only the text set, the message is "Missing required properties:
      // shouldDisplayCheckIn isNotificationCenterEnabled".
      String missing = "";
      if (shouldDisplayCheckIn == null) {
        missing += " shouldDisplayCheckIn";
      }
      if (isNotificationCenterEnabled == null) {
        missing += " isNotificationCenterEnabled";
      }
      if (notificationsCountText == null) {
        missing += " notificationsCountText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing here cannot throw, because the checks above ensured both Booleans are
      // non-null.
      return new AutoValue_DashboardToolbarViewModel(
          shouldDisplayCheckIn,
          isNotificationCenterEnabled,
          notificationsCountText);
    }
  }

}
