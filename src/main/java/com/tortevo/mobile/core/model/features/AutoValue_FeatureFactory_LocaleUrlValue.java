/*
 * Wraps a single map as an immutable FeatureFactory.LocaleUrlValue whose equality, hash and text
 * form all come from that map alone; the map is stored as passed, not copied.
 */
package com.tortevo.mobile.core.model.features;

import android.support.annotation.NonNull;

import java.util.Map;

final class AutoValue_FeatureFactory_LocaleUrlValue extends FeatureFactory.LocaleUrlValue {

  private final Map<String, Object> values;

  AutoValue_FeatureFactory_LocaleUrlValue(
      Map<String, Object> values) {
    // Rejecting null here means values() never returns null.
    if (values == null) {
      throw new NullPointerException("Null values");
    }
    this.values = values;
  }

  @NonNull
  @Override
  protected Map<String, Object> values() {
    return values;
  }

  @Override
  public String toString() {
    return "LocaleUrlValue{"
        + "values=" + values
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureFactory.LocaleUrlValue) {
      FeatureFactory.LocaleUrlValue that = (FeatureFactory.LocaleUrlValue) o;
      return (this.values.equals(that.values()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is 1000003 XOR the map's hash, so instances with equal maps hash alike.
    h *= 1000003;
    h ^= this.values.hashCode();
    return h;
  }

}
