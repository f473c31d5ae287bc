/*
 * Immutable value holding the display data for one side-menu feature entry: three optional strings
 * and three int properties. Instances are made only through the nested Builder, which collects
 * values field by field and checks in build that every int property was set. Equality and hashing
 * cover all six properties. equals accepts any SideMenuFeatureViewModel by reading its accessors,
 * so two instances with the same values compare equal and hash alike.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

final class AutoValue_SideMenuFeatureViewModel extends SideMenuFeatureViewModel {

  private final String title;
  private final String icon;
  private final String abbreviation;
  private final int placeholderIcon;
  private final int iconVisibility;
  private final int abbreviationVisibility;

  /**
   * Private, so the Builder is the only way to create an instance; the three strings are stored as
   * given, nulls included.
   */
  private AutoValue_SideMenuFeatureViewModel(
      @Nullable String title,
      @Nullable String icon,
      @Nullable String abbreviation,
      int placeholderIcon,
      int iconVisibility,
      int abbreviationVisibility) {
    this.title = title;
    this.icon = icon;
    this.abbreviation = abbreviation;
    this.placeholderIcon = placeholderIcon;
    this.iconVisibility = iconVisibility;
    this.abbreviationVisibility = abbreviationVisibility;
  }

  @Override
  @Nullable
  public String title() {
    return title;
  }

  @Override
  @Nullable
  public String icon() {
    return icon;
  }

  @Override
  @Nullable
  public String abbreviation() {
    return abbreviation;
  }

  @Override
  @DrawableRes
  public int placeholderIcon() {
    return placeholderIcon;
  }

  @Override
  public int iconVisibility() {
    return iconVisibility;
  }

  @Override
  public int abbreviationVisibility() {
    return abbreviationVisibility;
  }

  @Override
  public String toString() {
    return "SideMenuFeatureViewModel{"
        + "title=" + title + ", "
        + "icon=" + icon + ", "
        + "abbreviation=" + abbreviation + ", "
        + "placeholderIcon=" + placeholderIcon + ", "
        + "iconVisibility=" + iconVisibility + ", "
        + "abbreviationVisibility=" + abbreviationVisibility
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SideMenuFeatureViewModel) {
      SideMenuFeatureViewModel that = (SideMenuFeatureViewModel) o;
      // Each string comparison is null-safe: two nulls match, and a null never matches a non-null;
      // the ints compare with ==.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.abbreviation == null) ? (that.abbreviation() == null) : this.abbreviation.equals(that.abbreviation()))
           && (this.placeholderIcon == that.placeholderIcon())
           && (this.iconVisibility == that.iconVisibility())
           && (this.abbreviationVisibility == that.abbreviationVisibility());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each property in turn by multiplying by 1000003 and xoring in its value, with a null
    // string counted as 0; int overflow just wraps, which does no harm to a hash. Instances that
    // are equal by equals always give the same result, since both methods use the same six
    // properties.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (abbreviation == null) ? 0 : abbreviation.hashCode();
    h *= 1000003;
    h ^= placeholderIcon;
    h *= 1000003;
    h ^= iconVisibility;
    h *= 1000003;
    h ^= abbreviationVisibility;
    return h;
  }

  /**
   * Mutable collector: each setter overwrites the stored value and returns this, so calls can be
   * chained.
   */
  static final class Builder implements SideMenuFeatureViewModel.Builder {

    private String title;
    private String icon;
    private String abbreviation;
    /**
     * Boxed so that null can mean "never set", which build uses to report missing required ints;
     * an explicitly set 0 is still non-null.
     */
    private Integer placeholderIcon;
    private Integer iconVisibility;
    private Integer abbreviationVisibility;

    Builder() {
    }

    /**
     * Copies all six values from an existing instance, so build returns an equal object unless a
     * setter changes something first.
     */
    Builder(SideMenuFeatureViewModel source) {
      this.title = source.title();
      this.icon = source.icon();
      this.abbreviation = source.abbreviation();
      this.placeholderIcon = source.placeholderIcon();
      this.iconVisibility = source.iconVisibility();
      this.abbreviationVisibility = source.abbreviationVisibility();
    }

    @Override
    public SideMenuFeatureViewModel.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    @Override
    public SideMenuFeatureViewModel.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }

    @Override
    public SideMenuFeatureViewModel.Builder abbreviation(@Nullable String abbreviation) {
      this.abbreviation = abbreviation;
      return this;
    }

    @Override
    public SideMenuFeatureViewModel.Builder placeholderIcon(int placeholderIcon) {
      this.placeholderIcon = placeholderIcon;
      return this;
    }

    @Override
    public SideMenuFeatureViewModel.Builder iconVisibility(int iconVisibility) {
      this.iconVisibility = iconVisibility;
      return this;
    }

    @Override
    public SideMenuFeatureViewModel.Builder abbreviationVisibility(int abbreviationVisibility) {
      this.abbreviationVisibility = abbreviationVisibility;
      return this;
    }

    @Override
    public SideMenuFeatureViewModel build() {
      // Collects the name of every missing required property before throwing, so one failure lists
      // them all. For example, with only placeholderIcon set the message is "Missing required
      // properties: iconVisibility abbreviationVisibility". Strings left unset stay null and are
      // not checked.
      String missing = "";
      if (this.placeholderIcon == null) {
        missing += " placeholderIcon";
      }
      if (this.iconVisibility == null) {
        missing += " iconVisibility";
      }
      if (this.abbreviationVisibility == null) {
        missing += " abbreviationVisibility";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SideMenuFeatureViewModel(
          this.title,
          this.icon,
          this.abbreviation,
          this.placeholderIcon,
          this.iconVisibility,
          this.abbreviationVisibility);
    }
  }

}
