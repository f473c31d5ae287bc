/*
 * Produces the IRewardsUseCase<List<Reward>> binding. get() first resolves a
 * RewardsObservableUseCase from the injected provider, then hands it to
 * RewardsListModule.provideLoadDataUseCase, which returns it unchanged under the interface type. A
 * null result is rejected with a NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RewardsListModule_ProvideLoadDataUseCaseFactory implements Factory<IRewardsUseCase<List<Reward>>> {
    private final RewardsListModule module;
    /**
     * Resolved anew on every get() call, so whether repeated calls share one use case depends on
     * how that provider is scoped, not on this class.
     */
    private final Provider<RewardsObservableUseCase> useCaseProvider;

    public RewardsListModule_ProvideLoadDataUseCaseFactory(RewardsListModule module, Provider<RewardsObservableUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public IRewardsUseCase<List<Reward>> get() {
        // The provider is called before the module method runs, so a failure while building the
        // use case surfaces from here, before any interface mapping happens.
        return Preconditions.checkNotNull(
                module.provideLoadDataUseCase(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IRewardsUseCase<List<Reward>>> create(RewardsListModule module, Provider<RewardsObservableUseCase> useCaseProvider) {
        return new RewardsListModule_ProvideLoadDataUseCaseFactory(module, useCaseProvider);
    }
}
