/*
 * Dagger factory for `IAnalyticsUtils`. It gets an `AnalyticsUtils` from its provider and hands it
 * to the module, which returns it as the interface.
 */
package com.tortevo.mobile.core.analytics;

import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils;
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_AnalyticsUtilsFactory implements Factory<IAnalyticsUtils> {
  private final AnalyticsModule module;
  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AnalyticsModule_AnalyticsUtilsFactory(AnalyticsModule module, Provider<AnalyticsUtils> analyticsUtilsProvider) {  
    assert module != null;
    this.module = module;
    // Asserts run only when assertions are enabled. Without them, a null provider surfaces at
    // `get()`.
    assert analyticsUtilsProvider != null;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  @Override
  public IAnalyticsUtils get() {  
    // If the module returns null, `checkNotNull` throws with this message. Because `get()` runs
    // the module method on every call, the factory itself caches nothing.
    return Preconditions.checkNotNull(
        module.analyticsUtils(analyticsUtilsProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAnalyticsUtils> create(AnalyticsModule module, Provider<AnalyticsUtils> analyticsUtilsProvider) {  
    return new AnalyticsModule_AnalyticsUtilsFactory(module, analyticsUtilsProvider);
  }
}
