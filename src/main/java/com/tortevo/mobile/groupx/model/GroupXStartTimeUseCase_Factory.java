/*
 * Dagger Factory that builds a new GroupXStartTimeUseCase on each get call. It takes both
 * dependencies from their providers at that moment rather than when the factory is constructed.
 * The static create method is a shortcut for the constructor.
 */
package com.tortevo.mobile.groupx.model;

import com.tortevo.mobile.core.util.ISystemUtils;
import com.tortevo.mobile.register.usecases.ILocalisationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupXStartTimeUseCase_Factory implements Factory<GroupXStartTimeUseCase> {
    private final Provider<ISystemUtils> systemUtilsProvider;
    private final Provider<ILocalisationUseCase> localisationUseCaseProvider;

    public GroupXStartTimeUseCase_Factory(Provider<ISystemUtils> systemUtilsProvider, Provider<ILocalisationUseCase> localisationUseCaseProvider) {
        // These checks only run when Java assertions are enabled.
        assert systemUtilsProvider != null;
        this.systemUtilsProvider = systemUtilsProvider;
        assert localisationUseCaseProvider != null;
        this.localisationUseCaseProvider = localisationUseCaseProvider;
    }

    @Override public GroupXStartTimeUseCase get() {
        // Nothing is cached: each call asks both providers again and returns a new use case.
        return new GroupXStartTimeUseCase(systemUtilsProvider.get(), localisationUseCaseProvider.get());
    }

    public static Factory<GroupXStartTimeUseCase> create(Provider<ISystemUtils> systemUtilsProvider, Provider<ILocalisationUseCase> localisationUseCaseProvider) {
        return new GroupXStartTimeUseCase_Factory(systemUtilsProvider, localisationUseCaseProvider);
    }
}
