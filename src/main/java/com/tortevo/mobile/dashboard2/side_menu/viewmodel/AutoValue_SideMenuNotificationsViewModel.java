/*
 * Immutable pair of int properties, a visibility value and a notifications count. It is built
 * through the nested Builder, which refuses to build until both are set. equals accepts any
 * SideMenuNotificationsViewModel and compares both ints, and hashCode mixes the same two values.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

final class AutoValue_SideMenuNotificationsViewModel extends SideMenuNotificationsViewModel {

  private final int visibility;
  private final int notificationsCount;

  private AutoValue_SideMenuNotificationsViewModel(
      int visibility,
      int notificationsCount) {
    this.visibility = visibility;
    this.notificationsCount = notificationsCount;
  }

  @Override
  public int visibility() {
    return visibility;
  }

  @Override
  public int notificationsCount() {
    return notificationsCount;
  }

  @Override
  public String toString() {
    return "SideMenuNotificationsViewModel{"
        + "visibility=" + visibility + ", "
        + "notificationsCount=" + notificationsCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SideMenuNotificationsViewModel) {
      SideMenuNotificationsViewModel that = (SideMenuNotificationsViewModel) o;
      return (this.visibility == that.visibility())
           && (this.notificationsCount == that.notificationsCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then xors in each field. With both values 0 the xors change
    // nothing, so the result is 1000003 squared wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= visibility;
    h *= 1000003;
    h ^= notificationsCount;
    return h;
  }

  static final class Builder implements SideMenuNotificationsViewModel.Builder {

    /**
     * Boxed so that null marks a property that was never set; an explicit count of 0 is a valid
     * set value.
     */
    private Integer visibility;
    private Integer notificationsCount;

    Builder() {
    }

    /**
     * Seeds both values from an existing instance, so a modified copy can be built.
     */
    Builder(SideMenuNotificationsViewModel source) {
      this.visibility = source.visibility();
      this.notificationsCount = source.notificationsCount();
    }

    @Override
    public SideMenuNotificationsViewModel.Builder visibility(int visibility) {
      this.visibility = visibility;
      return this;
    }

    @Override
    public SideMenuNotificationsViewModel.Builder notificationsCount(int notificationsCount) {
      this.notificationsCount = notificationsCount;
      return this;
    }

    @Override
    public SideMenuNotificationsViewModel build() {
      // Both properties are required; with neither set the message is "Missing required
      // properties: visibility notificationsCount".
      String missing = "";
      if (this.visibility == null) {
        missing += " visibility";
      }
      if (this.notificationsCount == null) {
        missing += " notificationsCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SideMenuNotificationsViewModel(
          this.visibility,
          this.notificationsCount);
    }
  }

}
