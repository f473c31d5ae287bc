/*
 * Immutable display data for the profile area of the side menu: three optional strings and two int
 * properties, the second being a drawable resource. The nested Builder extends the abstract
 * SideMenuProfileViewModel.Builder, whose constructor already sets placeHolder to a default
 * drawable. Callers therefore only have to supply abbreviationVisibility before build. equals
 * works against any SideMenuProfileViewModel through its accessors, and hashCode mixes the same
 * five properties.
 */
package com.tortevo.mobile.dashboard2.side_menu.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

final class AutoValue_SideMenuProfileViewModel extends SideMenuProfileViewModel {

  private final String iconUrl;
  private final String firstName;
  private final String abbreviationAvatar;
  private final int abbreviationVisibility;
  private final int placeHolder;

  private AutoValue_SideMenuProfileViewModel(
      @Nullable String iconUrl,
      @Nullable String firstName,
      @Nullable String abbreviationAvatar,
      int abbreviationVisibility,
      int placeHolder) {
    this.iconUrl = iconUrl;
    this.firstName = firstName;
    this.abbreviationAvatar = abbreviationAvatar;
    this.abbreviationVisibility = abbreviationVisibility;
    this.placeHolder = placeHolder;
  }

  @Override
  @Nullable
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  @Nullable
  public String firstName() {
    return firstName;
  }

  @Override
  @Nullable
  public String abbreviationAvatar() {
    return abbreviationAvatar;
  }

  @Override
  public int abbreviationVisibility() {
    return abbreviationVisibility;
  }

  @Override
  @DrawableRes
  public int placeHolder() {
    return placeHolder;
  }

  @Override
  public String toString() {
    return "SideMenuProfileViewModel{"
        + "iconUrl=" + iconUrl + ", "
        + "firstName=" + firstName + ", "
        + "abbreviationAvatar=" + abbreviationAvatar + ", "
        + "abbreviationVisibility=" + abbreviationVisibility + ", "
        + "placeHolder=" + placeHolder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SideMenuProfileViewModel) {
      SideMenuProfileViewModel that = (SideMenuProfileViewModel) o;
      // Strings compare null-safely, so a null equals only a null; the two ints compare with ==.
      return ((this.iconUrl == null) ? (that.iconUrl() == null) : this.iconUrl.equals(that.iconUrl()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.abbreviationAvatar == null) ? (that.abbreviationAvatar() == null) : this.abbreviationAvatar.equals(that.abbreviationAvatar()))
           && (this.abbreviationVisibility == that.abbreviationVisibility())
           && (this.placeHolder == that.placeHolder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-xor mixing over the fields that equals compares, with
    // each null string adding 0, so equal instances hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (abbreviationAvatar == null) ? 0 : abbreviationAvatar.hashCode();
    h *= 1000003;
    h ^= abbreviationVisibility;
    h *= 1000003;
    h ^= placeHolder;
    return h;
  }

  /**
   * The base Builder constructor runs first and calls placeHolder on this subclass. That call
   * stores the default drawable into the field below before this class's own constructor body
   * runs.
   */
  static final class Builder extends SideMenuProfileViewModel.Builder {

    private String iconUrl;
    private String firstName;
    private String abbreviationAvatar;
    private Integer abbreviationVisibility;
    /**
     * These fields must keep no initializer. An initializer would run after the base constructor
     * and wipe the default placeholder it just stored, and build would then fail for placeHolder.
     */
    private Integer placeHolder;

    Builder() {
    }

    /**
     * The base constructor still sets the default first. The source's placeHolder then overwrites
     * it, so the copy keeps the source's drawable.
     */
    Builder(SideMenuProfileViewModel source) {
      this.iconUrl = source.iconUrl();
      this.firstName = source.firstName();
      this.abbreviationAvatar = source.abbreviationAvatar();
      this.abbreviationVisibility = source.abbreviationVisibility();
      this.placeHolder = source.placeHolder();
    }

    @Override
    public SideMenuProfileViewModel.Builder iconUrl(@Nullable String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }

    @Override
    public SideMenuProfileViewModel.Builder firstName(@Nullable String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public SideMenuProfileViewModel.Builder abbreviationAvatar(@Nullable String abbreviationAvatar) {
      this.abbreviationAvatar = abbreviationAvatar;
      return this;
    }

    @Override
    public SideMenuProfileViewModel.Builder abbreviationVisibility(int abbreviationVisibility) {
      this.abbreviationVisibility = abbreviationVisibility;
      return this;
    }

    @Override
    public SideMenuProfileViewModel.Builder placeHolder(int placeHolder) {
      this.placeHolder = placeHolder;
      return this;
    }

    @Override
    public SideMenuProfileViewModel build() {
      // Builds the list of missing required names. Because placeHolder is preset, a builder from
      // builder() fails here only when abbreviationVisibility was never set, with the message
      // "Missing required properties: abbreviationVisibility".
      String missing = "";
      if (this.abbreviationVisibility == null) {
        missing += " abbreviationVisibility";
      }
      if (this.placeHolder == null) {
        missing += " placeHolder";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SideMenuProfileViewModel(
          this.iconUrl,
          this.firstName,
          this.abbreviationAvatar,
          this.abbreviationVisibility,
          this.placeHolder);
    }
  }

}
