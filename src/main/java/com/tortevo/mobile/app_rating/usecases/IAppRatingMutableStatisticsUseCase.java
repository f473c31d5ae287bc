/*
 * Write side of app-rating statistics: keyed counters, the postponement time or postponement
 * itself, and a full reset.
 */
package com.tortevo.mobile.app_rating.usecases;

import android.support.annotation.NonNull;

public interface IAppRatingMutableStatisticsUseCase {
    int increaseCountFor(@NonNull String key);
    void setCountFor(@NonNull String key, int value);
    void setPostponedAtTime(long time);
    void postpone();
    void clear();
}
