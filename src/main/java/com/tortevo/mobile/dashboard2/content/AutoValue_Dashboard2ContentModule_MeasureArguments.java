/*
 * Immutable value holding the measurements for laying out dashboard content: three paddings, the
 * spacing between items, and item height as a fraction. Equality and hashing cover all five fields
 * and accept any MeasureArguments implementation, so two instances built from the same numbers are
 * interchangeable as map keys.
 */
package com.tortevo.mobile.dashboard2.content;

final class AutoValue_Dashboard2ContentModule_MeasureArguments extends Dashboard2ContentModule.MeasureArguments {
  private final int sidePadding;
  private final int topPadding;
  private final int bottomPadding;
  private final int itemSpace;
  private final float itemHeightPercentage;

  AutoValue_Dashboard2ContentModule_MeasureArguments(
      int sidePadding,
      int topPadding,
      int bottomPadding,
      int itemSpace,
      float itemHeightPercentage) {
    this.sidePadding = sidePadding;
    this.topPadding = topPadding;
    this.bottomPadding = bottomPadding;
    this.itemSpace = itemSpace;
    this.itemHeightPercentage = itemHeightPercentage;
  }

  @Override
  public int sidePadding() {
    return sidePadding;
  }

  @Override
  public int topPadding() {
    return topPadding;
  }

  @Override
  public int bottomPadding() {
    return bottomPadding;
  }

  @Override
  public int itemSpace() {
    return itemSpace;
  }

  @Override
  public float itemHeightPercentage() {
    return itemHeightPercentage;
  }

  @Override
  public String toString() {
    return "MeasureArguments{"
        + "sidePadding=" + sidePadding + ", "
        + "topPadding=" + topPadding + ", "
        + "bottomPadding=" + bottomPadding + ", "
        + "itemSpace=" + itemSpace + ", "
        + "itemHeightPercentage=" + itemHeightPercentage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads the other object through its accessors, so any MeasureArguments subclass holding the
    // same values counts as equal.
    if (o instanceof Dashboard2ContentModule.MeasureArguments) {
      Dashboard2ContentModule.MeasureArguments that = (Dashboard2ContentModule.MeasureArguments) o;
      // The float is compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ, which
      // keeps equals consistent with hashCode.
      return (this.sidePadding == that.sidePadding())
           && (this.topPadding == that.topPadding())
           && (this.bottomPadding == that.bottomPadding())
           && (this.itemSpace == that.itemSpace())
           && (Float.floatToIntBits(this.itemHeightPercentage) == Float.floatToIntBits(that.itemHeightPercentage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes field order matter, so swapping the topPadding
    // and bottomPadding values usually changes the hash; the int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= sidePadding;
    h *= 1000003;
    h ^= topPadding;
    h *= 1000003;
    h ^= bottomPadding;
    h *= 1000003;
    h ^= itemSpace;
    h *= 1000003;
    h ^= Float.floatToIntBits(itemHeightPercentage);
    return h;
  }
}
