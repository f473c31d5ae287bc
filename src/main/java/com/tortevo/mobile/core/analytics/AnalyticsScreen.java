package com.tortevo.mobile.core.analytics;

import android.support.annotation.Nullable;

/**
 * Simple interface for activities and fragments with tracking
 */
public interface AnalyticsScreen {
    /**
     * May return null; GoogleAnalyticsTracker.setScreenName ignores null names.
     */
    @Nullable String getAnalyticsScreenName();
}
