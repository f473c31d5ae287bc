/*
 * Immutable pairing of a feature with its stats object: the feature is required and the stats may
 * be null. equals and hashCode treat two null stats as equal and otherwise defer to the stats
 * object's own equals and hashCode, so the stats type decides whether two pairs match.
 */
package com.tortevo.mobile.dashboard.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.core.model.features.Feature;

final class AutoValue_FeatureWithStats extends FeatureWithStats {

  private final Feature feature;
  private final Object stats;

  AutoValue_FeatureWithStats(
      Feature feature,
      @Nullable Object stats) {
    // A null feature fails immediately, naming the field in the message.
    if (feature == null) {
      throw new NullPointerException("Null feature");
    }
    this.feature = feature;
    this.stats = stats;
  }

  @NonNull
  @Override
  public Feature feature() {
    return feature;
  }

  @Nullable
  @Override
  public Object stats() {
    return stats;
  }

  @Override
  public String toString() {
    return "FeatureWithStats{"
        + "feature=" + feature + ", "
        + "stats=" + stats
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeatureWithStats) {
      FeatureWithStats that = (FeatureWithStats) o;
      return (this.feature.equals(that.feature()))
           && ((this.stats == null) ? (that.stats() == null) : this.stats.equals(that.stats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= feature.hashCode();
    h$ *= 1000003;
    // Null stats hash as 0, matching equals, which treats two nulls as equal.
    h$ ^= (stats == null) ? 0 : stats.hashCode();
    return h$;
  }

}
