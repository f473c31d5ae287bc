package com.segment.analytics.android.integrations.localytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

/**
 * Stand-in for Segment's Localytics integration, which no registry serves: its factory creates no
 * integration, so Segment sends nothing to Localytics.
 */
public class LocalyticsIntegration extends Integration<Void> {

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return null;
        }

        @Override
        public String key() {
            return "Localytics";
        }
    };
}
