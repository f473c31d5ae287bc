/*
 * Fans out each AnalyticsTracker call to every tracker registered through add, in the order they
 * were added, so callers can drive several analytics services as one. The list is filled by
 * chained add calls and read by every forwarding method, and nothing here removes entries; calls
 * made before any add reach no service. Only the AnalyticsEvent overload inspects its argument: a
 * null event is logged as an error and not forwarded. Every other method passes its arguments
 * through unchanged, leaving null handling to each delegate.
 */
package com.tortevo.mobile.core.analytics.multiservice;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.guest_mode.model.UserMembershipType;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Wrapper that allows to use multiple ones
 */

public class MultiServiceAnalyticsTracker implements AnalyticsTracker {

    /**
     * Duplicates are not filtered, so adding the same tracker twice makes it receive each call
     * twice.
     */
    private final List<AnalyticsTracker> trackers = new ArrayList<>();

    /**
     * Returns this so registrations can be chained, e.g. new
     * MultiServiceAnalyticsTracker().add(a).add(b), after which each call reaches a first, then b.
     */
    public MultiServiceAnalyticsTracker add(@NonNull AnalyticsTracker tracker) {
        trackers.add(tracker);
        return this;
    }

    @Override
    public void setScreenName(String name) {
        // This loop, like every forwarding loop here, has no exception handling, so a delegate
        // that throws stops the loop and trackers added after it miss the call.
        for (AnalyticsTracker tracker : trackers) {
            tracker.setScreenName(name);
        }
    }

    @Override
    public void trackActivityCreated(Activity activity, Bundle savedInstance) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivityCreated(activity, savedInstance);
        }
    }

    @Override
    public void trackActivityStarted(Activity activity) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivityStarted(activity);
        }
    }

    @Override
    public void trackActivityResumed(Activity activity) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivityResumed(activity);
        }
    }

    @Override
    public void trackActivityPaused(Activity activity) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivityPaused(activity);
        }
    }

    @Override
    public void trackActivityStoped(Activity activity) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivityStoped(activity);
        }
    }

    @Override
    public void trackActivityDestroyed(Activity activity) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivityDestroyed(activity);
        }
    }

    @Override
    public void trackActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        // The event is logged once here, before dispatch, rather than once per delegate.
        if (event != null) {
            Timber.d("[AnalyticsTracker] tracking event: %s", event.toString());
            for (AnalyticsTracker tracker : trackers) {
                tracker.trackEvent(event);
            }
        } else {
            Timber.e("Provided NULL analytics event to track!");
        }
    }

    @Override
    public void trackEvent(@StringRes int categoryResId, @StringRes int actionResId) {
        // Resource ids travel as ints; each delegate resolves them against its own resources.
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackEvent(categoryResId, actionResId);
        }
    }

    @Override
    public void identify(String uuid, UserMembershipType membershipType) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.identify(uuid, membershipType);
        }
    }

    @Override
    public void setCustomDimension(AnalyticsTracker.CustomDimension dimension, @NonNull String customDimensionValue) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.setCustomDimension(dimension, customDimensionValue);
        }
    }

    @Override
    public void logout() {
        for (AnalyticsTracker tracker : trackers) {
            tracker.logout();
        }
    }

    @Override
    public void trackEvent(@StringRes int categoryResId, String actionName) {
        for (AnalyticsTracker tracker : trackers) {
            tracker.trackEvent(categoryResId, actionName);
        }
    }
}
