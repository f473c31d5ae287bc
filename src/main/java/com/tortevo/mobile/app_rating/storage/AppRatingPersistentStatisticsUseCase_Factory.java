/*
 * Dagger factory for the persistent statistics use case. It resolves the DAO and system utils on
 * each get(), but passes the credentials provider itself. The use case therefore looks up the
 * current user on every operation rather than keeping the user present when it was built.
 */
package com.tortevo.mobile.app_rating.storage;

import com.tortevo.mobile.app_rating.storage.dao.AppRatingStatisticsDao;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.util.ISystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingPersistentStatisticsUseCase_Factory
        implements Factory<AppRatingPersistentStatisticsUseCase> {
    private final Provider<AppRatingStatisticsDao> daoProvider;

    private final Provider<UserCredentials> credentialsProvider;

    private final Provider<ISystemUtils> systemUtilsProvider;

    public AppRatingPersistentStatisticsUseCase_Factory(
            Provider<AppRatingStatisticsDao> daoProvider,
            Provider<UserCredentials> credentialsProvider,
            Provider<ISystemUtils> systemUtilsProvider) {
        assert daoProvider != null;
        this.daoProvider = daoProvider;
        assert credentialsProvider != null;
        this.credentialsProvider = credentialsProvider;
        assert systemUtilsProvider != null;
        this.systemUtilsProvider = systemUtilsProvider;
    }

    @Override
    public AppRatingPersistentStatisticsUseCase get() {
        // Passing the provider rather than its value keeps a later sign-in or sign-out visible to
        // the built object.
        return
                new AppRatingPersistentStatisticsUseCase(
                        daoProvider.get(), credentialsProvider, systemUtilsProvider.get());
    }

    /**
     * create only stores the three providers; nothing is resolved until get().
     */
    public static Factory<AppRatingPersistentStatisticsUseCase> create(
            Provider<AppRatingStatisticsDao> daoProvider,
            Provider<UserCredentials> credentialsProvider,
            Provider<ISystemUtils> systemUtilsProvider) {
        return new AppRatingPersistentStatisticsUseCase_Factory(daoProvider, credentialsProvider, systemUtilsProvider);
    }
}
