/*
 * Sends analytics to Segment, with the Localytics integration attached, by turning each tracker
 * call into a Segment screen, track, identify or logout call. The constructor builds the client
 * once, then replaces the name in the client's "app" context with the application label. All three
 * public trackEvent overloads converge on the private one, which names the event "[category]
 * action" and flushes at once. Of the lifecycle callbacks, only create and pause do anything, and
 * both just flush. Custom dimensions become user traits named through customDimensionMap.
 */
package com.tortevo.mobile.core.analytics.segment_io;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.guest_mode.model.UserMembershipType;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.localytics.LocalyticsIntegration;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Analytics service which uses SegmentIO service to track events.
 */
public class SegmentIOAnalyticsTracker implements AnalyticsTracker {

    /**
     * Fixed at false, so the client is built with LogLevel.NONE.
     */
    private static final boolean LOGGING_ENABLED = false;

    private static final String EVENT_FORMAT = "[%s] %s";

    /**
     * Number of queued events before an automatic upload: 5 in release, 1 in debug so each event
     * leaves as soon as it is queued.
     */
    private static final int QUEUE_SIZE = 5;
    private static final int DEBUG_QUEUE_SIZE = 1;

    private static final String DEBUG_API_KEY = "YOUR_DEBUG_SEGMENT_WRITE_KEY";
    /**
     * Passed as the screen category, so screens are reported by name alone.
     */
    private static final String SCREEN_CATEGORY = "";

    /**
     * Trait names Segment receives for each dimension; a dimension missing from this map is
     * ignored by setCustomDimension.
     */
    static Map<CustomDimension, String> customDimensionMap = new HashMap<CustomDimension, String>() {
        {
            put(CustomDimension.HOME_CLUB, "Home Club");
            put(CustomDimension.CLUB_UUID, "Club UUID");
            put(CustomDimension.USER_UUID, "Customer UUID");
        }
    };

    private final Analytics tracker;
    private final Resources res;

    public SegmentIOAnalyticsTracker(@NonNull Context appContext, boolean debug) {
        this.res = appContext.getResources();

        String writeKey = "YOUR_SEGMENT_WRITE_KEY";

        if (writeKey == null) {
            writeKey = debug ? DEBUG_API_KEY : "YOUR_PROD_SEGMENT_WRITE_KEY";
        }

        // use(LocalyticsIntegration.FACTORY) has Segment forward its calls to Localytics as well.
        Analytics.Builder builder = new Analytics.Builder(appContext, writeKey);
        builder.use(LocalyticsIntegration.FACTORY);

        builder.logLevel(LOGGING_ENABLED ? Analytics.LogLevel.VERBOSE : Analytics.LogLevel.NONE);
        builder.flushQueueSize(debug ? DEBUG_QUEUE_SIZE : QUEUE_SIZE);

        tracker = builder.build();

        // Put the application name into the Segment context
        try {
            // Must run after build because it edits the built client's context; any exception is
            // only logged, so construction still completes and the default app name stays.
            hackSegmentContext(appContext);
        } catch (Exception e) {
            Timber.e("Segment.io context hacking failed");
        }

        // YES, let's flush it right away!
        tracker.flush();
    }

    /**
     * Reads the "app" entry of the client's analytics context and, only if it is a Map, puts the
     * label loaded from this package's info under "name"; if the package lookup fails, the context
     * is left as it was.
     */
    private void hackSegmentContext(@NonNull Context appContext) throws NoSuchFieldException, IllegalAccessException {
        // Replace the "name" of Segment's "app" context with the application label
        Object appObj = tracker.getAnalyticsContext().get("app");
        if (appObj instanceof Map) {
            try {
                PackageManager pm = appContext.getPackageManager();
                PackageInfo info = pm.getPackageInfo(appContext.getPackageName(), 0);

                String appName = info.applicationInfo.loadLabel(pm).toString();
                if (appName != null) {
                    ((Map) appObj).put("name", appName);
                }
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }
        }
    }

    @Override
    public void setScreenName(String name) {
        // Null names are dropped instead of being sent as a screen.
        if (name != null) {
            tracker.screen(SCREEN_CATEGORY, name);
        }
    }

    @Override
    public void trackActivityCreated(Activity activity, Bundle savedInstance) {
        // Create and pause flush pending events so queued data is uploaded before the activity can
        // go away.
        tracker.flush();
    }

    @Override
    public void trackActivityStarted(Activity activity) {
        // don't track
    }

    @Override
    public void trackActivityResumed(Activity activity) {
        // don't track
    }

    @Override
    public void trackActivityPaused(Activity activity) {
        tracker.flush();
    }

    @Override
    public void trackActivityStoped(Activity activity) {
        // don't track
    }

    @Override
    public void trackActivitySaveInstanceState(Activity activity, Bundle outState) {
        // don't track
    }

    @Override
    public void trackActivityDestroyed(Activity activity) {
        // don't track
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Properties properties = null;
        // Properties stay null when the event has no params, so track is sent without properties.
        // The event is dereferenced unchecked; through MultiServiceAnalyticsTracker, null events
        // are filtered out before they reach here.
        if (event.hasParams()) {
            properties = new Properties();
            for (String name : event.getParamsNames()) {
                properties.putValue(name, event.getParam(name));
            }
        }

        String category = event.getCategory();
        String action = event.getAction();
        trackEvent(category, action, properties);
    }

    @Override
    public void trackEvent(@StringRes int categoryResId, @StringRes int actionResId) {
        // getString throws Resources.NotFoundException for an id that does not exist.
        String category = res.getString(categoryResId);
        String action = res.getString(actionResId);
        trackEvent(category, action, null);
    }

    @Override
    public void trackEvent(@StringRes int categoryResId, String actionName) {
        String category = res.getString(categoryResId);
        String action = actionName;
        trackEvent(category, action, null);
    }

    private void trackEvent(String category, String action, Properties properties) {
        // E.g. category "Login" and action "Tap" give "[Login] Tap". The flush after each track
        // uploads at once whatever the queue size.
        String eventName = String.format(EVENT_FORMAT, category, action);
        tracker.track(eventName, properties);
        tracker.flush();
    }

    @Override
    public void identify(String uuid, UserMembershipType membershipType) {
        // The uuid becomes the Segment user id, with the membership title as trait "Membership
        // Type"; membershipType must not be null because getTitle is called on it.
        Traits traits = new Traits().putValue("Membership Type", membershipType.getTitle());
        tracker.identify(uuid, traits, null);
    }

    @Override
    public void setCustomDimension(CustomDimension dimension, @NonNull String customDimensionValue) {
        // Traits are sent through identify without a user id, so they attach to whatever identity
        // the client currently holds.
        if (customDimensionMap.containsKey(dimension)) {
            Traits traits = new Traits().putValue(customDimensionMap.get(dimension), customDimensionValue);
            tracker.identify(traits);
        }
    }

    @Override
    public void logout() {
        tracker.logout();
    }
}
