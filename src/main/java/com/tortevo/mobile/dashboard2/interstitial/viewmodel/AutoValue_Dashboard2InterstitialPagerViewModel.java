/*
 * Immutable holder for one interstitial page's image resource id and text resource id, with
 * equals, hashCode and toString based on those two values. Instances are made through the nested
 * Builder. The Builder stores each id as a nullable Integer so an unset id can be told apart from
 * any int value, and build() rejects a builder that is missing either id.
 */
package com.tortevo.mobile.dashboard2.interstitial.viewmodel;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

 final class AutoValue_Dashboard2InterstitialPagerViewModel extends Dashboard2InterstitialPagerViewModel {

  private final int imageRes;
  private final int textRes;

  /**
   * Private, so the Builder's build() is the only path in, and by then both ids are known to be
   * set.
   */
  private AutoValue_Dashboard2InterstitialPagerViewModel(int imageRes, int textRes) {
    this.imageRes = imageRes;
    this.textRes = textRes;
  }

  @Override
  @DrawableRes
  public int imageRes() {
    return imageRes;
  }

  @Override
  @StringRes
  public int textRes() {
    return textRes;
  }

  @Override
  public String toString() {
    return "Dashboard2InterstitialPagerViewModel{"
        + "imageRes=" + imageRes + ", "
        + "textRes=" + textRes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Dashboard2InterstitialPagerViewModel, not only this class, and compares through
    // its accessors.
    if (o instanceof Dashboard2InterstitialPagerViewModel) {
      Dashboard2InterstitialPagerViewModel that = (Dashboard2InterstitialPagerViewModel) o;
      return (this.imageRes == that.imageRes())
           && (this.textRes == that.textRes());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The multiply-then-xor steps fold both ids in order, and int multiplication wraps on
    // overflow; equal objects still get equal hashes because both methods read the same two ints.
    h *= 1000003;
    h ^= imageRes;
    h *= 1000003;
    h ^= textRes;
    return h;
  }

  static final class Builder implements Dashboard2InterstitialPagerViewModel.Builder {
    private Integer imageRes;
    private Integer textRes;
    Builder() {
    }
    /**
     * Copies both ids from an existing instance so that a modified copy can be built from it.
     */
    Builder(Dashboard2InterstitialPagerViewModel source) {
      this.imageRes = source.imageRes();
      this.textRes = source.textRes();
    }
    @Override
    public Dashboard2InterstitialPagerViewModel.Builder imageRes(int imageRes) {
      this.imageRes = imageRes;
      return this;
    }
    @Override
    public Dashboard2InterstitialPagerViewModel.Builder textRes(int textRes) {
      this.textRes = textRes;
      return this;
    }
    @Override
    public Dashboard2InterstitialPagerViewModel build() {
      // Each missing name adds its own leading space; for example, setting only textRes throws
      // "Missing required properties: imageRes".
      String missing = "";
      if (imageRes == null) {
        missing += " imageRes";
      }
      if (textRes == null) {
        missing += " textRes";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Dashboard2InterstitialPagerViewModel(
          imageRes,
          textRes);
    }
  }

}
