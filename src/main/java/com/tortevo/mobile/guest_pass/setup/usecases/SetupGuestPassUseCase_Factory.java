/*
 * Dagger factory for SetupGuestPassUseCase that takes the activity and config DAO from providers
 * on each get. Unlike the task use case factories, it has no members injector.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import android.app.Activity;

import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupGuestPassUseCase_Factory implements Factory<SetupGuestPassUseCase> {

    private final Provider<Activity> activityProvider;
    private final Provider<ConfigDAO> configDAOProvider;

    public SetupGuestPassUseCase_Factory(Provider<Activity> activityProvider, Provider<ConfigDAO> configDAOProvider) {
        assert (activityProvider != null);
        this.activityProvider = activityProvider;
        assert (configDAOProvider != null);
        this.configDAOProvider = configDAOProvider;
    }

    @Override
    public SetupGuestPassUseCase get() {
        // Each call builds a new use case bound to whichever Activity the provider currently
        // supplies.
        return new SetupGuestPassUseCase(activityProvider.get(), configDAOProvider.get());
    }

    public static Factory<SetupGuestPassUseCase> create(Provider<Activity> activityProvider, Provider<ConfigDAO> configDAOProvider) {
        return new SetupGuestPassUseCase_Factory(activityProvider, configDAOProvider);
    }
}
