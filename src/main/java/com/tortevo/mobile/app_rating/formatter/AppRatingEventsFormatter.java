/*
 * Builds the plain-text event strings for app rating: a fixed prefix, then each argument, joined
 * by a single pipe divider, with no escaping or trimming of the arguments.
 */
package com.tortevo.mobile.app_rating.formatter;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

public class AppRatingEventsFormatter implements IAppRatingEventsFormatter {

    @VisibleForTesting static final String PREFIX_SCREEN_SHOWN = "SCREEN_SHOWN";
    @VisibleForTesting static final String PREFIX_SCREEN_HIDDEN = "SCREEN_HIDDEN";
    @VisibleForTesting static final String PREFIX_EVENT = "EVENT";
    @VisibleForTesting static final String DIVIDER = "|";

    @NonNull
    @Override
    public String screenShown(@NonNull String screenName) {
        return PREFIX_SCREEN_SHOWN + DIVIDER + screenName;
    }

    @NonNull
    @Override
    public String screenHidden(@NonNull String screenName) {
        return PREFIX_SCREEN_HIDDEN + DIVIDER + screenName;
    }

    @NonNull
    @Override
    public String event(@NonNull String category, @NonNull String action) {
        // For example, event("rating", "tap") gives "EVENT|rating|tap"; an empty category still
        // keeps both dividers, giving "EVENT||tap".
        return PREFIX_EVENT + DIVIDER + category + DIVIDER + action;
    }
}
