package com.tortevo.mobile.app_rating.formatter;

import android.support.annotation.NonNull;

/**
 * Builds the string keys for rating events. Each key is a fixed prefix and its fields joined by
 * "|".
 */
public interface IAppRatingEventsFormatter {

    /**
     * Formats events according to below rules:
     * SCREEN_SHOWN|&lt;screen_id&gt;
     * @param screenName Tag ID of the screen.
     */
    @NonNull String screenShown(@NonNull String screenName);

    /**
     * Formats events according to below rules:
     * SCREEN_HIDDEN|&lt;screen_id&gt;
     * @param screenName Tag ID of the screen.
     */
    @NonNull String screenHidden(@NonNull String screenName);

    /**
     * Formats events according to below rules:
     * EVENT|&lt;category&gt;|&lt;action&gt;
     * @param category Category of an event.
     * @param action Action of an event.
     */
    @NonNull String event(@NonNull String category, @NonNull String action);
}
