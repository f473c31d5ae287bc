/*
 * Immutable value holder for one dashboard feature tile: a title, an icon string, a drawable
 * placeholder resource, a colour resource, a locked flag and an optional drawable. Instances are
 * made only through the nested Builder, whose build() checks that the three primitive properties
 * were set before it calls the private constructor. The accessors return the stored fields, and
 * equals, hashCode and toString each use all six of them, so two models are equal exactly when
 * every property matches.
 */
package com.tortevo.mobile.dashboard.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

final class AutoValue_FeatureViewModel extends FeatureViewModel {

  private final String title;
  private final String icon;
  private final int placeholderIcon;
  private final int background;
  private final boolean isLocked;
  private final Drawable dynamicIconBackground;

  private AutoValue_FeatureViewModel(
      @Nullable String title,
      @Nullable String icon,
      int placeholderIcon,
      int background,
      boolean isLocked,
      @Nullable Drawable dynamicIconBackground) {
    this.title = title;
    this.icon = icon;
    this.placeholderIcon = placeholderIcon;
    this.background = background;
    this.isLocked = isLocked;
    this.dynamicIconBackground = dynamicIconBackground;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Override
  @DrawableRes
  public int placeholderIcon() {
    return placeholderIcon;
  }

  @Override
  @ColorRes
  public int background() {
    return background;
  }

  @Override
  public boolean isLocked() {
    return isLocked;
  }

  @Nullable
  @Override
  public Drawable dynamicIconBackground() {
    return dynamicIconBackground;
  }

  @Override
  public String toString() {
    return "FeatureViewModel{"
         + "title=" + title + ", "
         + "icon=" + icon + ", "
         + "placeholderIcon=" + placeholderIcon + ", "
         + "background=" + background + ", "
         + "isLocked=" + isLocked + ", "
         + "dynamicIconBackground=" + dynamicIconBackground
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureViewModel) {
      FeatureViewModel that = (FeatureViewModel) o;
      // Reads the other object through its accessors rather than its fields, so any
      // FeatureViewModel holding the same six values counts as equal; a nullable property matches
      // when both sides are null, and the Drawable is compared with its own equals.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && (this.placeholderIcon == that.placeholderIcon())
           && (this.background == that.background())
           && (this.isLocked == that.isLocked())
           && ((this.dynamicIconBackground == null) ? (that.dynamicIconBackground() == null) : this.dynamicIconBackground.equals(that.dynamicIconBackground()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next property, so the
    // order of the fields changes the result; a null contributes 0 and the boolean contributes
    // 1231 or 1237, the same values Boolean.hashCode gives for true and false.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= this.placeholderIcon;
    h *= 1000003;
    h ^= this.background;
    h *= 1000003;
    h ^= this.isLocked ? 1231 : 1237;
    h *= 1000003;
    h ^= (dynamicIconBackground == null) ? 0 : this.dynamicIconBackground.hashCode();
    return h;
  }

  /**
   * Mutable builder that keeps the primitive properties in boxed fields so that null can mean
   * never set; title, icon and dynamicIconBackground may stay null and the model still builds.
   */
  static final class Builder implements FeatureViewModel.Builder {
    private String title;
    private String icon;
    private Integer placeholderIcon;
    private Integer background;
    private Boolean isLocked;
    private Drawable dynamicIconBackground;
    Builder() {
    }
    /**
     * Seeds every property from an existing model, so a copy can be built with only some values
     * changed and build() will report nothing missing.
     */
    Builder(FeatureViewModel source) {
      this.title = source.title();
      this.icon = source.icon();
      this.placeholderIcon = source.placeholderIcon();
      this.background = source.background();
      this.isLocked = source.isLocked();
      this.dynamicIconBackground = source.dynamicIconBackground();
    }
    @Override
    public FeatureViewModel.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public FeatureViewModel.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public FeatureViewModel.Builder placeholderIcon(int placeholderIcon) {
      this.placeholderIcon = placeholderIcon;
      return this;
    }
    @Override
    public FeatureViewModel.Builder background(int background) {
      this.background = background;
      return this;
    }
    @Override
    public FeatureViewModel.Builder isLocked(boolean isLocked) {
      this.isLocked = isLocked;
      return this;
    }
    @Override
    public FeatureViewModel.Builder dynamicIconBackground(@Nullable Drawable dynamicIconBackground) {
      this.dynamicIconBackground = dynamicIconBackground;
      return this;
    }
    @Override
    public FeatureViewModel build() {
      // Collects the name of every unset required property, each with a leading space, so all gaps
      // are reported in one exception; for example, leaving placeholderIcon and isLocked unset
      // throws IllegalStateException with "Missing required properties: placeholderIcon isLocked".
      String missing = "";
      if (this.placeholderIcon == null) {
        missing += " placeholderIcon";
      }
      if (this.background == null) {
        missing += " background";
      }
      if (this.isLocked == null) {
        missing += " isLocked";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed here only after the checks above have thrown for any null, so
      // none of them can be null at this point.
      return new AutoValue_FeatureViewModel(
          this.title,
          this.icon,
          this.placeholderIcon,
          this.background,
          this.isLocked,
          this.dynamicIconBackground);
    }
  }

}
