/*
 * Immutable value holding the four shadow parameters, with equals, hashCode and toString based on
 * radius, dx, dy and color. Instances are made only through the nested Builder, whose build checks
 * that every property was set before calling the private constructor. A Builder can also start
 * from an existing ShadowLayer, copying all four values.
 */
package com.tortevo.mobile.hrm_workouts.view.charts;

final class AutoValue_ShadowLineChartRenderer_ShadowLayer extends ShadowLineChartRenderer.ShadowLayer {

  private final float radius;

  private final float dx;

  private final float dy;

  private final int color;

  private AutoValue_ShadowLineChartRenderer_ShadowLayer(
      float radius,
      float dx, 
      float dy, 
      int color) {
    this.radius = radius;
    this.dx = dx;
    this.dy = dy;
    this.color = color;
  }

  @Override
  public float radius() {
    return radius;
  }

  @Override
  public float dx() {
    return dx;
  }

  @Override
  public float dy() {
    return dy;
  }

  @Override
  public int color() {
    return color;
  }

  @Override
  public String toString() {
    return "ShadowLayer{"
        + "radius=" + radius
        + ", dx=" + dx
        + ", dy=" + dy
        + ", color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShadowLineChartRenderer.ShadowLayer) {
      ShadowLineChartRenderer.ShadowLayer that = (ShadowLineChartRenderer.ShadowLayer) o;
      // Floats are compared by their bit patterns, so NaN equals NaN while 0.0f and -0.0f count as
      // different, matching how hashCode below treats them.
      return (Float.floatToIntBits(this.radius) == Float.floatToIntBits(that.radius()))
           && (Float.floatToIntBits(this.dx) == Float.floatToIntBits(that.dx()))
           && (Float.floatToIntBits(this.dy) == Float.floatToIntBits(that.dy()))
           && (this.color == that.color());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in each field in turn by multiplying by 1000003 and XOR-ing in the field's bits, so
    // objects that are equal under the rule above hash the same.
    int h = 1;
    h *= 1000003;
    h ^= Float.floatToIntBits(radius);
    h *= 1000003;
    h ^= Float.floatToIntBits(dx);
    h *= 1000003;
    h ^= Float.floatToIntBits(dy);
    h *= 1000003;
    h ^= color;
    return h;
  }

  static final class Builder extends ShadowLineChartRenderer.ShadowLayer.Builder {
    /**
     * Boxed types let null mean "not yet set", which build uses to find missing properties.
     */
    private Float radius;
    private Float dx;
    private Float dy;
    private Integer color;
    Builder() {
    }
    Builder(ShadowLineChartRenderer.ShadowLayer source) {
      this.radius = source.radius();
      this.dx = source.dx();
      this.dy = source.dy();
      this.color = source.color();
    }
    @Override
    public ShadowLineChartRenderer.ShadowLayer.Builder radius(float radius) {
      this.radius = radius;
      return this;
    }
    @Override
    public ShadowLineChartRenderer.ShadowLayer.Builder dx(float dx) {
      this.dx = dx;
      return this;
    }
    @Override
    public ShadowLineChartRenderer.ShadowLayer.Builder dy(float dy) {
      this.dy = dy;
      return this;
    }
    @Override
    public ShadowLineChartRenderer.ShadowLayer.Builder color(int color) {
      this.color = color;
      return this;
    }
    @Override
    public ShadowLineChartRenderer.ShadowLayer build() {
      // Names of unset properties are appended, each with a leading space; with only radius and
      // color set, the message ends "Missing required properties: dx dy".
      String missing = "";
      if (radius == null) {
        missing += " radius";
      }
      if (dx == null) {
        missing += " dx";
      }
      if (dy == null) {
        missing += " dy";
      }
      if (color == null) {
        missing += " color";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ShadowLineChartRenderer_ShadowLayer(
          this.radius,
          this.dx,
          this.dy,
          this.color);
    }
  }

}
