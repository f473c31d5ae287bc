/*
 * Immutable pair of text and icon ColorStateList values, created only through the nested Builder.
 * The Builder's build checks that both values are set before it calls the private constructor.
 * Equality and hashing compare both lists by value.
 */
package com.tortevo.mobile.dashboard2.view;

import android.content.res.ColorStateList;
import android.support.annotation.NonNull;

final class AutoValue_Dashboard2TabViewModel extends Dashboard2TabViewModel {

  private final ColorStateList textColorStateList;
  private final ColorStateList iconColorStateList;

  /**
   * Both values are required; a null here throws NullPointerException, so the getters never return
   * null.
   */
  private AutoValue_Dashboard2TabViewModel(
      ColorStateList textColorStateList,
      ColorStateList iconColorStateList) {
    if (textColorStateList == null) {
      throw new NullPointerException("Null textColorStateList");
    }
    this.textColorStateList = textColorStateList;
    if (iconColorStateList == null) {
      throw new NullPointerException("Null iconColorStateList");
    }
    this.iconColorStateList = iconColorStateList;
  }

  @NonNull
  @Override
  public ColorStateList textColorStateList() {
    return textColorStateList;
  }

  @NonNull
  @Override
  public ColorStateList iconColorStateList() {
    return iconColorStateList;
  }

  @Override
  public String toString() {
    return "Dashboard2TabViewModel{"
         + "textColorStateList=" + textColorStateList + ", "
         + "iconColorStateList=" + iconColorStateList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Dashboard2TabViewModel, not just this class, and reads the other object through
    // its accessors; ColorStateList.equals decides what counts as equal.
    if (o instanceof Dashboard2TabViewModel) {
      Dashboard2TabViewModel that = (Dashboard2TabViewModel) o;
      return (this.textColorStateList.equals(that.textColorStateList()))
           && (this.iconColorStateList.equals(that.iconColorStateList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two hashes in order. For example, with hashes 0 and 0 the result is 1000003 times
    // 1000003 in int arithmetic, which overflows and wraps around; swapping two different lists
    // generally changes the result.
    int h = 1;
    h *= 1000003;
    h ^= this.textColorStateList.hashCode();
    h *= 1000003;
    h ^= this.iconColorStateList.hashCode();
    return h;
  }

  static final class Builder implements Dashboard2TabViewModel.Builder {
    private ColorStateList textColorStateList;
    private ColorStateList iconColorStateList;
    Builder() {
    }
    /**
     * Copies both values from an existing model, so a caller can change one of them and build a
     * new instance.
     */
    Builder(Dashboard2TabViewModel source) {
      this.textColorStateList = source.textColorStateList();
      this.iconColorStateList = source.iconColorStateList();
    }
    @Override
    public Dashboard2TabViewModel.Builder textColorStateList(ColorStateList textColorStateList) {
      this.textColorStateList = textColorStateList;
      return this;
    }
    @Override
    public Dashboard2TabViewModel.Builder iconColorStateList(ColorStateList iconColorStateList) {
      this.iconColorStateList = iconColorStateList;
      return this;
    }
    @Override
    public Dashboard2TabViewModel build() {
      // Collects every unset property before failing, so one exception names all of them, for
      // example "Missing required properties: textColorStateList iconColorStateList" when neither
      // was set.
      String missing = "";
      if (this.textColorStateList == null) {
        missing += " textColorStateList";
      }
      if (this.iconColorStateList == null) {
        missing += " iconColorStateList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Dashboard2TabViewModel(
          this.textColorStateList,
          this.iconColorStateList);
    }
  }

}
