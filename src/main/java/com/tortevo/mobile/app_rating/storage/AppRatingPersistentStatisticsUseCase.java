/*
 * Stores app-rating statistics for each signed-in user through a DAO: event counters plus the time
 * the rating request was last postponed. Every read and write first resolves the current user's
 * UUID from the credentials provider, so the data seen follows whoever is signed in. postpone and
 * isStillPostponed both use the clock from systemUtils, with a fixed 90-day window.
 */
package com.tortevo.mobile.app_rating.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tortevo.mobile.app_rating.storage.dao.AppRatingStatisticsDao;
import com.tortevo.mobile.app_rating.usecases.IAppRatingMutableStatisticsUseCase;
import com.tortevo.mobile.app_rating.usecases.IAppRatingStatisticsDataUseCase;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.inject.scopes.ApplicationScope;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

@ApplicationScope
public class AppRatingPersistentStatisticsUseCase implements IAppRatingMutableStatisticsUseCase, IAppRatingStatisticsDataUseCase {

    /* Members */

    private static final long POSTPONE_REQUEST_PERIOD_IN_MILLIS = TimeUnit.DAYS.toMillis(90); // 3 months

    @NonNull
    private final AppRatingStatisticsDao dao;
    @NonNull
    private final Provider<UserCredentials> credentialsProvider;
    @NonNull
    private final ISystemUtils systemUtils;

    /* Constructor */

    public AppRatingPersistentStatisticsUseCase(@NonNull final AppRatingStatisticsDao dao,
                                                @NonNull final Provider<UserCredentials> credentialsProvider,
                                                @NonNull final ISystemUtils systemUtils) {
        this.dao = dao;
        this.credentialsProvider = credentialsProvider;
        this.systemUtils = systemUtils;
    }

    /* Overrides */

    @Override
    public int increaseCountFor(@NonNull final String event) {
        // This is a read followed by a write through the DAO: a stored count of 4 becomes 5, is
        // written back and is returned.
        final int newCount = getCountFor(event) + 1;
        setCountFor(event, newCount);
        return newCount;
    }

    @Override
    public void setCountFor(@NonNull final String event, final int count) {
        dao.setCountForEvent(getUserUuid(), event, count);
    }

    @Override
    public int getCountFor(@NonNull final String event) {
        return dao.getCountForEvent(getUserUuid(), event);
    }

    @Override
    public long getPostponedAtTime() {
        return dao.getPostponedAtTime(getUserUuid());
    }

    @Override
    public boolean isStillPostponed() {
        // A stored time of 0 or less counts as never postponed. After a postpone at time T the
        // request stays blocked while now < T + 7,776,000,000 ms (90 days); for example, T = 1,000
        // blocks until the clock reaches 7,776,001,000.
        final long postponedAtTime = getPostponedAtTime();
        final long postponeUntilTime = postponedAtTime + POSTPONE_REQUEST_PERIOD_IN_MILLIS;
        return postponedAtTime > 0 && systemUtils.currentTime() < postponeUntilTime;
    }

    @Override
    public void clear() {
        dao.cleanupForUser(getUserUuid());
    }

    @Override
    public void postpone() {
        setPostponedAtTime(systemUtils.currentTime());
    }

    @Override
    public void setPostponedAtTime(final long timestamp) {
        dao.setPostponedAtTime(getUserUuid(), timestamp);
    }

    @Nullable
    private String getUserUuid() {
        // Credentials are fetched on each call and not cached. When none are available, the DAO
        // receives null as the user key.
        UserCredentials credentials = credentialsProvider.get();
        return credentials != null ? credentials.getUuid() : null;
    }
}
