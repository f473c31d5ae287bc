/*
 * Dagger factory for the Google Analytics tracker. On each `get()`, it asks the module for a
 * tracker built from the current application instance, and it rejects a null result.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.analytics.google.GoogleAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_GoogleAnalyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final AnalyticsModule module;
  private final Provider<TortevoApplication> appProvider;

  public AnalyticsModule_GoogleAnalyticsTrackerFactory(AnalyticsModule module, Provider<TortevoApplication> appProvider) {  
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public GoogleAnalyticsTracker get() {  
    // This factory keeps no instance. Each call runs the module method, which constructs a new
    // tracker, and a null result makes `checkNotNull` throw.
    return Preconditions.checkNotNull(
        module.googleAnalyticsTracker(appProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoogleAnalyticsTracker> create(AnalyticsModule module, Provider<TortevoApplication> appProvider) {  
    return new AnalyticsModule_GoogleAnalyticsTrackerFactory(module, appProvider);
  }
}
