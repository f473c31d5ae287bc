package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.segment_io.SegmentIOAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SegmentIOAnalyticsTracker built by AnalyticsModule.segmentIOAnalyticsTracker from the
 * TortevoApplication that appProvider returns. Each get() calls the module again and rejects a
 * null result.
 */
public final class AnalyticsModule_SegmentIOAnalyticsTrackerFactory implements Factory<SegmentIOAnalyticsTracker> {
  private final AnalyticsModule module;

  private final Provider<TortevoApplication> appProvider;

  public AnalyticsModule_SegmentIOAnalyticsTrackerFactory(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider) {
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public SegmentIOAnalyticsTracker get() {
    // Provider resolution and the module call both happen per get(), with no caching in this
    // class.
    return Preconditions.checkNotNull(
        module.segmentIOAnalyticsTracker(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SegmentIOAnalyticsTracker> create(
      AnalyticsModule module,
      Provider<TortevoApplication> appProvider) {
    return new AnalyticsModule_SegmentIOAnalyticsTrackerFactory(module, appProvider);
  }
}
