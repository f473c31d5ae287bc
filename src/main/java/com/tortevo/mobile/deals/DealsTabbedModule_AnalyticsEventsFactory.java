/*
 * Supplies the two analytics events from DealsTabbedModule, calling the module on every get so
 * each caller receives its own array.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DealsTabbedModule_AnalyticsEventsFactory implements Factory<AnalyticsEvent[]> {
  private final DealsTabbedModule module;

  public DealsTabbedModule_AnalyticsEventsFactory(DealsTabbedModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AnalyticsEvent[] get() {  
    // The module always returns a new array, so this null check does not fire.
    return Preconditions.checkNotNull(
        module.analyticsEvents(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsEvent[]> create(DealsTabbedModule module) {  
    return new DealsTabbedModule_AnalyticsEventsFactory(module);
  }
}
