/*
 * Produces the IPointsUseCase binding. Each get() resolves a RewardsObservableUseCase from the
 * provider and passes it to RewardsListModule.providePointsUseCase, which returns it unchanged
 * under the points interface. Preconditions.checkNotNull turns a null result into a
 * NullPointerException instead of letting null reach consumers.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.usecases.IPointsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsListModule_ProvidePointsUseCaseFactory implements Factory<IPointsUseCase> {
    private final RewardsListModule module;
    private final Provider<RewardsObservableUseCase> useCaseProvider;

    public RewardsListModule_ProvidePointsUseCaseFactory(RewardsListModule module, Provider<RewardsObservableUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public IPointsUseCase get() {
        return Preconditions.checkNotNull(
                module.providePointsUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IPointsUseCase> create(RewardsListModule module, Provider<RewardsObservableUseCase> useCaseProvider) {
        return new RewardsListModule_ProvidePointsUseCaseFactory(module, useCaseProvider);
    }
}
