/*
 * Immutable value of nine display properties, three of them nullable, built only through the
 * nested Builder. The Builder records which required values are unset and fails with their names
 * before it calls the private constructor, which repeats the null checks for the two required
 * drawables. equals and hashCode cover all nine values and treat two nulls as equal.
 */
package com.tortevo.mobile.dashboard2.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_Feature2ViewModel extends Feature2ViewModel {

  private final String title;
  private final String icon;
  /**
   * The getter and setter annotations mark the three ints as resource ids. A stored zero is kept
   * as it is, because only the Builder tracks whether a value was set.
   */
  private final int placeholderIcon;
  private final int background;
  private final boolean isLocked;
  private final int textColor;
  private final Drawable dynamicIconBackground;
  private final Drawable itemBackground;
  private final Drawable titleBackground;

  /**
   * Only itemBackground and titleBackground are null-checked here; title, icon and
   * dynamicIconBackground may be null and are stored as given.
   */
  private AutoValue_Feature2ViewModel(
      @Nullable String title,
      @Nullable String icon,
      int placeholderIcon,
      int background,
      boolean isLocked,
      int textColor,
      @Nullable Drawable dynamicIconBackground,
      Drawable itemBackground,
      Drawable titleBackground) {
    this.title = title;
    this.icon = icon;
    this.placeholderIcon = placeholderIcon;
    this.background = background;
    this.isLocked = isLocked;
    this.textColor = textColor;
    this.dynamicIconBackground = dynamicIconBackground;
    if (itemBackground == null) {
      throw new NullPointerException("Null itemBackground");
    }
    this.itemBackground = itemBackground;
    if (titleBackground == null) {
      throw new NullPointerException("Null titleBackground");
    }
    this.titleBackground = titleBackground;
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

  @DrawableRes
  @Override
  public int placeholderIcon() {
    return placeholderIcon;
  }

  @ColorRes
  @Override
  public int background() {
    return background;
  }

  @Override
  public boolean isLocked() {
    return isLocked;
  }

  @Override
  public int textColor() {
    return textColor;
  }

  @Nullable
  @Override
  public Drawable dynamicIconBackground() {
    return dynamicIconBackground;
  }

  @NonNull
  @Override
  public Drawable itemBackground() {
    return itemBackground;
  }

  @NonNull
  @Override
  public Drawable titleBackground() {
    return titleBackground;
  }

  @Override
  public String toString() {
    return "Feature2ViewModel{"
         + "title=" + title + ", "
         + "icon=" + icon + ", "
         + "placeholderIcon=" + placeholderIcon + ", "
         + "background=" + background + ", "
         + "isLocked=" + isLocked + ", "
         + "textColor=" + textColor + ", "
         + "dynamicIconBackground=" + dynamicIconBackground + ", "
         + "itemBackground=" + itemBackground + ", "
         + "titleBackground=" + titleBackground
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Feature2ViewModel) {
      Feature2ViewModel that = (Feature2ViewModel) o;
      // Nullable values are equal when both are null and are otherwise compared with equals. The
      // ints and the boolean are compared with ==. The two required drawables are compared with
      // equals directly, since they cannot be null. Any Feature2ViewModel is accepted and read
      // through its accessors.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && (this.placeholderIcon == that.placeholderIcon())
           && (this.background == that.background())
           && (this.isLocked == that.isLocked())
           && (this.textColor == that.textColor())
           && ((this.dynamicIconBackground == null) ? (that.dynamicIconBackground() == null) : this.dynamicIconBackground.equals(that.dynamicIconBackground()))
           && (this.itemBackground.equals(that.itemBackground()))
           && (this.titleBackground.equals(that.titleBackground()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null contributes 0, so a model with no title hashes the same as one whose title hash is 0.
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : this.icon.hashCode();
    h *= 1000003;
    h ^= this.placeholderIcon;
    h *= 1000003;
    h ^= this.background;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag
    // contributes the same way the boxed Boolean would.
    h ^= this.isLocked ? 1231 : 1237;
    h *= 1000003;
    h ^= this.textColor;
    h *= 1000003;
    h ^= (dynamicIconBackground == null) ? 0 : this.dynamicIconBackground.hashCode();
    h *= 1000003;
    h ^= this.itemBackground.hashCode();
    h *= 1000003;
    h ^= this.titleBackground.hashCode();
    return h;
  }

  /**
   * Holds the primitives boxed, so null means never set, while a deliberate 0 or false still
   * counts as set when build checks for missing values.
   */
  static final class Builder implements Feature2ViewModel.Builder {
    private String title;
    private String icon;
    private Integer placeholderIcon;
    private Integer background;
    private Boolean isLocked;
    private Integer textColor;
    private Drawable dynamicIconBackground;
    private Drawable itemBackground;
    private Drawable titleBackground;
    Builder() {
    }
    /**
     * Copies all nine values from an existing model, so every required field starts out set and
     * build succeeds unless a caller later sets a drawable to null.
     */
    Builder(Feature2ViewModel source) {
      this.title = source.title();
      this.icon = source.icon();
      this.placeholderIcon = source.placeholderIcon();
      this.background = source.background();
      this.isLocked = source.isLocked();
      this.textColor = source.textColor();
      this.dynamicIconBackground = source.dynamicIconBackground();
      this.itemBackground = source.itemBackground();
      this.titleBackground = source.titleBackground();
    }
    @Override
    public Feature2ViewModel.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder placeholderIcon(int placeholderIcon) {
      this.placeholderIcon = placeholderIcon;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder background(@ColorRes int background) {
      this.background = background;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder isLocked(boolean isLocked) {
      this.isLocked = isLocked;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder textColor(@ColorRes int textColor) {
      this.textColor = textColor;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder dynamicIconBackground(@Nullable Drawable dynamicIconBackground) {
      this.dynamicIconBackground = dynamicIconBackground;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder itemBackground(Drawable itemBackground) {
      this.itemBackground = itemBackground;
      return this;
    }
    @Override
    public Feature2ViewModel.Builder titleBackground(Drawable titleBackground) {
      this.titleBackground = titleBackground;
      return this;
    }
    @Override
    public Feature2ViewModel build() {
      // Checks only the six required properties, in declaration order, and joins their names with
      // leading spaces. For example, with placeholderIcon and textColor unset the message reads
      // "Missing required properties: placeholderIcon textColor". title, icon and
      // dynamicIconBackground may stay null.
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
      if (this.textColor == null) {
        missing += " textColor";
      }
      if (this.itemBackground == null) {
        missing += " itemBackground";
      }
      if (this.titleBackground == null) {
        missing += " titleBackground";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed into the constructor's int and boolean parameters here, which
      // cannot hit a null because the checks above have passed.
      return new AutoValue_Feature2ViewModel(
          this.title,
          this.icon,
          this.placeholderIcon,
          this.background,
          this.isLocked,
          this.textColor,
          this.dynamicIconBackground,
          this.itemBackground,
          this.titleBackground);
    }
  }

}
