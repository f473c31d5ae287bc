/*
 * Read side of app-rating statistics: keyed counts, postponement state and its recorded time.
 */
package com.tortevo.mobile.app_rating.usecases;

import android.support.annotation.NonNull;

public interface IAppRatingStatisticsDataUseCase {
    int getCountFor(@NonNull String key);
    boolean isStillPostponed();
    long getPostponedAtTime();
}
