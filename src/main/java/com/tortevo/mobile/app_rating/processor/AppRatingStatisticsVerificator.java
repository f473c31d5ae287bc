/*
 * Decides whether the app should ask the user for a rating. verify() first checks that no
 * postponement window is active, then reads the stored counts of three kinds of user activity.
 * Each event key is built by passing localized category and action strings through the formatter,
 * so the keys depend on both the formatter and the string resources.
 */
package com.tortevo.mobile.app_rating.processor;

import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.tortevo.mobile.R;
import com.tortevo.mobile.app_rating.formatter.IAppRatingEventsFormatter;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;

public class AppRatingStatisticsVerificator implements IAppRatingStatisticsVerificator {

    /* Members */

    @NonNull
    private final IAppRatingEventsFormatter formatter;
    @NonNull
    private final Resources res;
    @NonNull
    private final IAppRatingStatisticsDataUseCase statistics;

    /* Constructor */

    public AppRatingStatisticsVerificator(@NonNull final IAppRatingEventsFormatter formatter,
                                          @NonNull final Resources res,
                                          @NonNull final IAppRatingStatisticsDataUseCase statistics) {
        this.formatter = formatter;
        this.res = res;
        this.statistics = statistics;
    }

    /* Overrides */

    @Override
    public boolean verify() {
        // Postponement is checked first, so while it holds no counts are read at all. After that
        // any single activity reaching two occurrences is enough: two added workouts and zero
        // uploads returns true.
        return !statistics.isStillPostponed() && (xCaptureUploaded() || manualWorkoutRecorded() || classAddedToCalendar());
    }

    /* Methods */

    private boolean xCaptureUploaded() {
        return statistics.getCountFor(event(res, R.string.analytics_category_xcapture, R.string.analytics_event_xcapture_submitted_successfully)) >= 2;
    }

    private boolean manualWorkoutRecorded() {
        return statistics.getCountFor(event(res, R.string.analytics_category_add_workout, R.string.analytics_event_workout_added)) >= 2;
    }

    private boolean classAddedToCalendar() {
        // Three separate keys are checked: two actions under one category and one action under a
        // second category. Counts are not summed across keys, so one occurrence of each key still
        // gives false.
        return statistics.getCountFor(event(res, R.string.analytics_category_class_details, R.string.analytics_event_class_added_to_calendar)) >= 2 ||
                statistics.getCountFor(event(res, R.string.analytics_category_class_details, R.string.analytics_event_bookable_class_added_to_calendar)) >= 2 ||
                statistics.getCountFor(event(res, R.string.analytics_category_class_details_pt, R.string.analytics_event_class_added_to_calendar)) >= 2;
    }

    @Deprecated
    @NonNull
    private String event(@NonNull final Resources res, @StringRes final int categoryResId, @StringRes final int actionResId) {
        return formatter.event(res.getString(categoryResId), res.getString(actionResId));
    }
}
