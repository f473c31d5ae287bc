/*
 * Adapts the analytics tracker interface into a single stream of formatted event strings for the
 * app rating processor. Screen resume and pause, and every trackEvent overload, become a formatter
 * string passed to onEventFired, while identify and logout pass null. The remaining lifecycle
 * hooks and custom dimensions are ignored. The screen name set last is shared state, read on each
 * resume and pause.
 */
package com.tortevo.mobile.app_rating.tracker;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.processor.IAppRatingProcessor;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.guest_mode.model.UserMembershipType;

public class AppRatingAnalyticsTracker implements AnalyticsTracker {

    @NonNull
    private final IAppRatingProcessor processor;
    @NonNull
    private final IAppRatingEventsFormatter formatter;
    @NonNull
    private final Resources res;

    /**
     * Last screen name set; it stays null until setScreenName is called and is not cleared on
     * pause.
     */
    @Nullable
    private String screen;

    public AppRatingAnalyticsTracker(@NonNull IAppRatingProcessor processor,
                                     @NonNull IAppRatingEventsFormatter formatter,
                                     @NonNull Resources res) {
        this.processor = processor;
        this.formatter = formatter;
        this.res = res;
    }

    @Override
    public void setScreenName(String screenName) {
        screen = screenName;
    }

    @Override
    public void trackActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void trackActivityStarted(Activity activity) {

    }

    @Override
    public void trackActivityResumed(Activity activity) {
        // With no screen set, the processor still gets an empty string rather than no call.
        String event = screen != null ? formatter.screenShown(screen) : "";
        processor.onEventFired(event);
    }

    @Override
    public void trackActivityPaused(Activity activity) {
        String event = screen != null ? formatter.screenHidden(screen) : "";
        processor.onEventFired(event);
    }

    @Override
    public void trackActivityStoped(Activity activity) {

    }

    @Override
    public void trackActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void trackActivityDestroyed(Activity activity) {

    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        // Resolves to the private String overload, which handles a null category or action.
        trackEvent(event.getCategory(), event.getAction());
    }

    @Override
    public void trackEvent(@StringRes int categoryId, @StringRes int actionId) {
        // Resource ids are resolved through the injected Resources; an unknown id throws
        // Resources.NotFoundException.
        trackEvent(res.getString(categoryId), res.getString(actionId));
    }

    @Override
    public void trackEvent(@StringRes int categoryId, String action) {
        trackEvent(res.getString(categoryId), action);
    }

    /**
     * All string paths end here; nulls become empty strings, so category "App Rating" with a null
     * action is formatted as event("App Rating", "").
     */
    private void trackEvent(@Nullable String category, @Nullable String action) {
        if (category == null) {
            category = "";
        }
        if (action == null) {
            action = "";
        }
        String event = formatter.event(category, action);
        processor.onEventFired(event);
    }

    @Override
    public void identify(String userId, UserMembershipType userMembershipType) {
        // Passes null rather than a formatted string; logout does the same.
        processor.onEventFired(null);
    }

    @Override
    public void setCustomDimension(CustomDimension dimension, @NonNull String customDimensionValue) {

    }

    @Override
    public void logout() {
        processor.onEventFired(null);
    }
}
