/*
 * Immutable value holder behind StatsViewModel: two optional texts and two visibility flags, with
 * value-based equals, hashCode and toString. Instances come only from the nested Builder, whose
 * build() rejects a missing flag but lets either text stay null. equals accepts any StatsViewModel
 * and reads the other side through its accessors, so it matches across implementations.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.support.annotation.Nullable;

final class AutoValue_StatsViewModel extends StatsViewModel {

  private final String statsText;
  private final boolean areStatsVisible;
  private final String additionalText;
  private final boolean isAdditionalTextVisible;

  /**
   * Private, so the Builder is the only way in; null texts are stored as they are.
   */
  private AutoValue_StatsViewModel(
      @Nullable String statsText,
      boolean areStatsVisible,
      @Nullable String additionalText,
      boolean isAdditionalTextVisible) {
    this.statsText = statsText;
    this.areStatsVisible = areStatsVisible;
    this.additionalText = additionalText;
    this.isAdditionalTextVisible = isAdditionalTextVisible;
  }

  @Nullable
  @Override
  public String statsText() {
    return statsText;
  }

  @Override
  public boolean areStatsVisible() {
    return areStatsVisible;
  }

  @Nullable
  @Override
  public String additionalText() {
    return additionalText;
  }

  @Override
  public boolean isAdditionalTextVisible() {
    return isAdditionalTextVisible;
  }

  @Override
  public String toString() {
    return "StatsViewModel{"
        + "statsText=" + statsText + ", "
        + "areStatsVisible=" + areStatsVisible + ", "
        + "additionalText=" + additionalText + ", "
        + "isAdditionalTextVisible=" + isAdditionalTextVisible
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Strings compare null-safely, so two nulls are equal and a null never equals a non-null,
    // while the flags compare by value.
    if (o instanceof StatsViewModel) {
      StatsViewModel that = (StatsViewModel) o;
      return ((this.statsText == null) ? (that.statsText() == null) : this.statsText.equals(that.statsText()))
           && (this.areStatsVisible == that.areStatsVisible())
           && ((this.additionalText == null) ? (that.additionalText() == null) : this.additionalText.equals(that.additionalText()))
           && (this.isAdditionalTextVisible == that.isAdditionalTextVisible());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in declaration order, multiplying by 1000003 and then xoring. A null text
    // adds 0, and each flag adds 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= (statsText == null) ? 0 : statsText.hashCode();
    h *= 1000003;
    h ^= areStatsVisible ? 1231 : 1237;
    h *= 1000003;
    h ^= (additionalText == null) ? 0 : additionalText.hashCode();
    h *= 1000003;
    h ^= isAdditionalTextVisible ? 1231 : 1237;
    return h;
  }

  static final class Builder implements StatsViewModel.Builder {
    private String statsText;
    /**
     * Boxed so that null can mean never set, which build() checks; the texts stay plain strings
     * because null is a valid value for them.
     */
    private Boolean areStatsVisible;
    private String additionalText;
    private Boolean isAdditionalTextVisible;
    Builder() {
    }
    /**
     * Copies all four values, so a builder made from an existing model can build at once and needs
     * setters only for the fields that should differ.
     */
    Builder(StatsViewModel source) {
      this.statsText = source.statsText();
      this.areStatsVisible = source.areStatsVisible();
      this.additionalText = source.additionalText();
      this.isAdditionalTextVisible = source.isAdditionalTextVisible();
    }
    @Override
    public StatsViewModel.Builder statsText(@Nullable String statsText) {
      this.statsText = statsText;
      return this;
    }
    @Override
    public StatsViewModel.Builder areStatsVisible(boolean areStatsVisible) {
      this.areStatsVisible = areStatsVisible;
      return this;
    }
    @Override
    public StatsViewModel.Builder additionalText(@Nullable String additionalText) {
      this.additionalText = additionalText;
      return this;
    }
    @Override
    public StatsViewModel.Builder isAdditionalTextVisible(boolean isAdditionalTextVisible) {
      this.isAdditionalTextVisible = isAdditionalTextVisible;
      return this;
    }
    @Override
    public StatsViewModel build() {
      // Collects every missing flag before throwing; for example, setting only areStatsVisible
      // fails with Missing required properties: isAdditionalTextVisible.
      String missing = "";
      if (areStatsVisible == null) {
        missing += " areStatsVisible";
      }
      if (isAdditionalTextVisible == null) {
        missing += " isAdditionalTextVisible";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StatsViewModel(
          this.statsText,
          this.areStatsVisible,
          this.additionalText,
          this.isAdditionalTextVisible);
    }
  }

}
