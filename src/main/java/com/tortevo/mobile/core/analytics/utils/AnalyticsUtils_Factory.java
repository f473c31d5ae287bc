/*
 * Dagger factory for AnalyticsUtils: the single enum constant is the factory, and each get builds
 * a new instance.
 */
package com.tortevo.mobile.core.analytics.utils;

import dagger.internal.Factory;

public enum AnalyticsUtils_Factory implements Factory<AnalyticsUtils> {
    INSTANCE;

    @Override
    public AnalyticsUtils get() {
        return new AnalyticsUtils();
    }

    public static Factory<AnalyticsUtils> create() {
        return INSTANCE;
    }
}
