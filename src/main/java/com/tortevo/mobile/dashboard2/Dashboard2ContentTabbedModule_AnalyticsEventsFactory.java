/*
 * Hands Dagger the tab analytics events by calling Dashboard2ContentTabbedModule.analyticsEvents
 * on every get(). Because that method builds a new array each time, callers never share one array.
 */
package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Dashboard2ContentTabbedModule_AnalyticsEventsFactory
        implements Factory<AnalyticsEvent[]> {
    private final Dashboard2ContentTabbedModule module;

    public Dashboard2ContentTabbedModule_AnalyticsEventsFactory(Dashboard2ContentTabbedModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public AnalyticsEvent[] get() {
        // A null array raises NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(
                module.analyticsEvents(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnalyticsEvent[]> create(Dashboard2ContentTabbedModule module) {
        return new Dashboard2ContentTabbedModule_AnalyticsEventsFactory(module);
    }
}
