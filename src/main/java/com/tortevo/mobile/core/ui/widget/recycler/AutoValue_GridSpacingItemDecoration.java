/*
 * Holds an immutable set of grid spacing settings: a span count that must be present, plus four
 * edge spacings and an edge flag that may each be null. Instances are made only through the nested
 * Builder, whose build checks the span count and passes all six values to the private constructor.
 * A Builder can also start from an existing decoration, so a few values can be changed while the
 * rest are kept. equals and hashCode compare by value and treat null as a value of its own, so two
 * decorations with the same settings are equal.
 */
package com.tortevo.mobile.core.ui.widget.recycler;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

final class AutoValue_GridSpacingItemDecoration extends GridSpacingItemDecoration {

  private final Integer spanCount;
  private final Integer spacingTop;
  private final Integer spacingBottom;
  private final Integer spacingLeft;
  private final Integer spacingRight;
  private final Boolean includeEdge;

  /**
   * Private, so the Builder is the only way to make an instance. spanCount is checked here as a
   * final guard, while the other five fields are stored as given, null included.
   */
  private AutoValue_GridSpacingItemDecoration(
      Integer spanCount,
      @Nullable Integer spacingTop,
      @Nullable Integer spacingBottom,
      @Nullable Integer spacingLeft,
      @Nullable Integer spacingRight,
      @Nullable Boolean includeEdge) {
    if (spanCount == null) {
      throw new NullPointerException("Null spanCount");
    }
    this.spanCount = spanCount;
    this.spacingTop = spacingTop;
    this.spacingBottom = spacingBottom;
    this.spacingLeft = spacingLeft;
    this.spacingRight = spacingRight;
    this.includeEdge = includeEdge;
  }

  @Override
  @NonNull
  public Integer spanCount() {
    return spanCount;
  }

  @Override
  @Nullable
  public Integer spacingTop() {
    return spacingTop;
  }

  @Override
  @Nullable
  public Integer spacingBottom() {
    return spacingBottom;
  }

  @Override
  @Nullable
  public Integer spacingLeft() {
    return spacingLeft;
  }

  @Override
  @Nullable
  public Integer spacingRight() {
    return spacingRight;
  }

  @Override
  @Nullable
  public Boolean includeEdge() {
    return includeEdge;
  }

  @Override
  public String toString() {
    return "GridSpacingItemDecoration{"
        + "spanCount=" + spanCount + ", "
        + "spacingTop=" + spacingTop + ", "
        + "spacingBottom=" + spacingBottom + ", "
        + "spacingLeft=" + spacingLeft + ", "
        + "spacingRight=" + spacingRight + ", "
        + "includeEdge=" + includeEdge
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any GridSpacingItemDecoration, not only this class, so
    // another subclass returning the same six values counts as equal. Each nullable field matches
    // null only with null.
    if (o instanceof GridSpacingItemDecoration) {
      GridSpacingItemDecoration that = (GridSpacingItemDecoration) o;
      // spanCount can be dereferenced without a check because the constructor rejects null.
      return this.spanCount.equals(that.spanCount())
          && (this.spacingTop == null ? that.spacingTop() == null : this.spacingTop.equals(that.spacingTop()))
          && (this.spacingBottom == null ? that.spacingBottom() == null : this.spacingBottom.equals(that.spacingBottom()))
          && (this.spacingLeft == null ? that.spacingLeft() == null : this.spacingLeft.equals(that.spacingLeft()))
          && (this.spacingRight == null ? that.spacingRight() == null : this.spacingRight.equals(that.spacingRight()))
          && (this.includeEdge == null ? that.includeEdge() == null : this.includeEdge.equals(that.includeEdge()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals. It multiplies the running value by a fixed
    // constant and XORs in each field's hash, with null counting as 0, so equal objects always get
    // equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.spanCount.hashCode();
    h *= 1000003;
    h ^= (spacingTop == null) ? 0 : this.spacingTop.hashCode();
    h *= 1000003;
    h ^= (spacingBottom == null) ? 0 : this.spacingBottom.hashCode();
    h *= 1000003;
    h ^= (spacingLeft == null) ? 0 : this.spacingLeft.hashCode();
    h *= 1000003;
    h ^= (spacingRight == null) ? 0 : this.spacingRight.hashCode();
    h *= 1000003;
    h ^= (includeEdge == null) ? 0 : this.includeEdge.hashCode();
    return h;
  }

  static final class Builder implements GridSpacingItemDecoration.Builder {
    private Integer spanCount;
    private Integer spacingTop;
    private Integer spacingBottom;
    private Integer spacingLeft;
    private Integer spacingRight;
    private Boolean includeEdge;

    Builder() {
    }

    /**
     * Seeds every property from an existing decoration, so callers can change a few values and
     * build a new instance while the source stays untouched.
     */
    Builder(GridSpacingItemDecoration source) {
      this.spanCount = source.spanCount();
      this.spacingTop = source.spacingTop();
      this.spacingBottom = source.spacingBottom();
      this.spacingLeft = source.spacingLeft();
      this.spacingRight = source.spacingRight();
      this.includeEdge = source.includeEdge();
    }

    /**
     * Setters store whatever they receive without checks. A null span count is accepted here and
     * is only rejected when build is called.
     */
    @Override
    public GridSpacingItemDecoration.Builder spanCount(Integer spanCount) {
      this.spanCount = spanCount;
      return this;
    }

    @Override
    public GridSpacingItemDecoration.Builder spacingTop(@Nullable Integer spacingTop) {
      this.spacingTop = spacingTop;
      return this;
    }

    @Override
    public GridSpacingItemDecoration.Builder spacingBottom(@Nullable Integer spacingBottom) {
      this.spacingBottom = spacingBottom;
      return this;
    }

    @Override
    public GridSpacingItemDecoration.Builder spacingLeft(@Nullable Integer spacingLeft) {
      this.spacingLeft = spacingLeft;
      return this;
    }

    @Override
    public GridSpacingItemDecoration.Builder spacingRight(@Nullable Integer spacingRight) {
      this.spacingRight = spacingRight;
      return this;
    }

    @Override
    public GridSpacingItemDecoration.Builder includeEdge(@Nullable Boolean includeEdge) {
      this.includeEdge = includeEdge;
      return this;
    }

    /**
     * Only spanCount is required, and if it is unset this throws IllegalStateException naming it.
     * Unset spacings and includeEdge pass through as null.
     */
    @Override
    public GridSpacingItemDecoration build() {
      String missing = "";
      if (this.spanCount == null) {
        missing += " spanCount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GridSpacingItemDecoration(
          this.spanCount,
          this.spacingTop,
          this.spacingBottom,
          this.spacingLeft,
          this.spacingRight,
          this.includeEdge);
    }

  }

}
