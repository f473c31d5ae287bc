/*
 * Counts app events for the rating statistics. Each fired event name is passed to the mutable
 * statistics use case, which increments the stored count for that name.
 */
package com.tortevo.mobile.app_rating.processor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.core.util.TextUtils;

public class AppRatingProcessor implements IAppRatingProcessor {

    /* Members */

    @NonNull
    private final IAppRatingMutableStatisticsUseCase statistics;

    /* Constructor */

    public AppRatingProcessor(@NonNull final IAppRatingMutableStatisticsUseCase statistics) {
        this.statistics = statistics;
    }

    /* Overrides */

    @Override
    public void onEventFired(@Nullable final String event) {
        consumeEvent(event);
    }

    /* Methods */

    private void consumeEvent(@Nullable final String event) {
        // Names that TextUtils.isEmpty reports as empty are skipped, so nothing is stored for
        // them.
        if (!TextUtils.isEmpty(event)) {
            statistics.increaseCountFor(event);
        }
    }
}
