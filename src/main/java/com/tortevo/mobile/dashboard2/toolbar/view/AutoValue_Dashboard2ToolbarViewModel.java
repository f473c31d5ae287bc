/*
 * Immutable value class that holds the toolbar display state, with value-based equals and hashCode
 * and a builder that checks for missing values. The builder keeps every property in a boxed or
 * reference slot so that an unset value stays null and can be detected. build() collects the name
 * of every missing required property and reports them all in one IllegalStateException before
 * calling the private constructor. abbreviationAvatar and avatarUrl are the only optional
 * properties. Callers obtain instances through Dashboard2ToolbarViewModel.builder().
 */
package com.tortevo.mobile.dashboard2.toolbar.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_Dashboard2ToolbarViewModel extends Dashboard2ToolbarViewModel {

  private final boolean shouldDisplayCheckIn;

  private final boolean isNotificationCenterEnabled;

  private final String notificationsCountText;

  /**
   * Holds a color resource id, not a resolved color value.
   */
  @ColorRes
  private final int background;

  @Nullable
  private final String abbreviationAvatar;

  private final boolean shouldDisplayAbbreviation;

  @Nullable
  private final String avatarUrl;

  @NonNull
  private final Drawable avatarBackground;

  /**
   * Private, so Builder.build() is the only way to create an instance.
   */
  private AutoValue_Dashboard2ToolbarViewModel(
      boolean shouldDisplayCheckIn,
      boolean isNotificationCenterEnabled,
      String notificationsCountText,
      @ColorRes int background,
      @Nullable String abbreviationAvatar,
      boolean shouldDisplayAbbreviation,
      @Nullable String avatarUrl,
      @NonNull Drawable avatarBackground) {
    this.shouldDisplayCheckIn = shouldDisplayCheckIn;
    this.isNotificationCenterEnabled = isNotificationCenterEnabled;
    // Repeats the check build() already makes. A null that reaches this point throws
    // NullPointerException rather than IllegalStateException.
    if (notificationsCountText == null) {
      throw new NullPointerException("Null notificationsCountText");
    }
    this.notificationsCountText = notificationsCountText;
    this.background = background;
    this.abbreviationAvatar = abbreviationAvatar;
    this.shouldDisplayAbbreviation = shouldDisplayAbbreviation;
    this.avatarUrl = avatarUrl;
    if (avatarBackground == null) {
      throw new NullPointerException("Null avatarBackground");
    }
    this.avatarBackground = avatarBackground;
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

  @ColorRes
  @Override
  public int background() {
    return background;
  }

  @Nullable
  @Override
  public String abbreviationAvatar() {
    return abbreviationAvatar;
  }

  @Override
  public boolean shouldDisplayAbbreviation() {
    return shouldDisplayAbbreviation;
  }

  @Nullable
  @Override
  public String avatarUrl() {
    return avatarUrl;
  }

  @NonNull
  @Override
  public Drawable avatarBackground() {
    return avatarBackground;
  }

  @Override
  public String toString() {
    return "Dashboard2ToolbarViewModel{"
        + "shouldDisplayCheckIn=" + shouldDisplayCheckIn + ", "
        + "isNotificationCenterEnabled=" + isNotificationCenterEnabled + ", "
        + "notificationsCountText=" + notificationsCountText + ", "
        + "background=" + background + ", "
        + "abbreviationAvatar=" + abbreviationAvatar + ", "
        + "shouldDisplayAbbreviation=" + shouldDisplayAbbreviation + ", "
        + "avatarUrl=" + avatarUrl + ", "
        + "avatarBackground=" + avatarBackground
        + "}";
  }

  /**
   * Accepts any Dashboard2ToolbarViewModel, not only this class, and reads the other object
   * through its accessors. The two nullable strings are compared null-safely. avatarBackground is
   * compared with the drawable's own equals, which under Object's default means the same instance.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dashboard2ToolbarViewModel) {
      Dashboard2ToolbarViewModel that = (Dashboard2ToolbarViewModel) o;
      return (this.shouldDisplayCheckIn == that.shouldDisplayCheckIn())
          && (this.isNotificationCenterEnabled == that.isNotificationCenterEnabled())
          && (this.notificationsCountText.equals(that.notificationsCountText()))
          && (this.background == that.background())
          && ((this.abbreviationAvatar == null) ? (that.abbreviationAvatar() == null) : this.abbreviationAvatar.equals(that.abbreviationAvatar()))
          && (this.shouldDisplayAbbreviation == that.shouldDisplayAbbreviation())
          && ((this.avatarUrl == null) ? (that.avatarUrl() == null) : this.avatarUrl.equals(that.avatarUrl()))
          && (this.avatarBackground.equals(that.avatarBackground()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash; int
    // overflow simply wraps. Booleans contribute 1231 or 1237, like Boolean.hashCode, and nulls
    // contribute 0. The first step turns h into 1000003 and then XORs in 1231 or 1237. The fields
    // are visited in the same order that equals compares them, so equal objects get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= shouldDisplayCheckIn ? 1231 : 1237;
    h *= 1000003;
    h ^= isNotificationCenterEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= notificationsCountText.hashCode();
    h *= 1000003;
    h ^= background;
    h *= 1000003;
    h ^= (abbreviationAvatar == null) ? 0 : abbreviationAvatar.hashCode();
    h *= 1000003;
    h ^= shouldDisplayAbbreviation ? 1231 : 1237;
    h *= 1000003;
    h ^= (avatarUrl == null) ? 0 : avatarUrl.hashCode();
    h *= 1000003;
    h ^= avatarBackground.hashCode();
    return h;
  }

  /**
   * Uses boxed types so that null means "not set". Primitive fields would default to false or 0,
   * and build() could not tell a missing value from a real one.
   */
  static final class Builder implements Dashboard2ToolbarViewModel.Builder {
    private Boolean shouldDisplayCheckIn;
    private Boolean isNotificationCenterEnabled;
    private String notificationsCountText;
    private Integer background;
    private String abbreviationAvatar;
    private Boolean shouldDisplayAbbreviation;
    private String avatarUrl;
    private Drawable avatarBackground;
    Builder() {
    }
    /**
     * Copies every property from an existing model. Required values are therefore already present,
     * and build() succeeds unless a setter later stores a null reference.
     */
    Builder(Dashboard2ToolbarViewModel source) {
      this.shouldDisplayCheckIn = source.shouldDisplayCheckIn();
      this.isNotificationCenterEnabled = source.isNotificationCenterEnabled();
      this.notificationsCountText = source.notificationsCountText();
      this.background = source.background();
      this.abbreviationAvatar = source.abbreviationAvatar();
      this.shouldDisplayAbbreviation = source.shouldDisplayAbbreviation();
      this.avatarUrl = source.avatarUrl();
      this.avatarBackground = source.avatarBackground();
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setShouldDisplayCheckIn(boolean shouldDisplayCheckIn) {
      this.shouldDisplayCheckIn = shouldDisplayCheckIn;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setIsNotificationCenterEnabled(boolean isNotificationCenterEnabled) {
      this.isNotificationCenterEnabled = isNotificationCenterEnabled;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setNotificationsCountText(String notificationsCountText) {
      this.notificationsCountText = notificationsCountText;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setBackground(@ColorRes int background) {
      this.background = background;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setAbbreviationAvatar(@Nullable String abbreviationAvatar) {
      this.abbreviationAvatar = abbreviationAvatar;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setShouldDisplayAbbreviation(boolean shouldDisplayAbbreviation) {
      this.shouldDisplayAbbreviation = shouldDisplayAbbreviation;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setAvatarUrl(@Nullable String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel.Builder setAvatarBackground(Drawable avatarBackground) {
      this.avatarBackground = avatarBackground;
      return this;
    }
    @Override
    public Dashboard2ToolbarViewModel build() {
      // Each missing name is appended with a leading space. For example, leaving only background
      // and avatarBackground unset gives "Missing required properties: background
      // avatarBackground".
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
      if (background == null) {
        missing += " background";
      }
      if (shouldDisplayAbbreviation == null) {
        missing += " shouldDisplayAbbreviation";
      }
      if (avatarBackground == null) {
        missing += " avatarBackground";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Boolean and Integer fields here cannot throw, because the checks above
      // rejected every null one.
      return new AutoValue_Dashboard2ToolbarViewModel(
          shouldDisplayCheckIn,
          isNotificationCenterEnabled,
          notificationsCountText,
          background,
          abbreviationAvatar,
          shouldDisplayAbbreviation,
          avatarUrl,
          avatarBackground);
    }
  }

}
