/*
 * Produces the INetworkInfo binding by resolving a RewardsObservableUseCase from its provider and
 * passing it to RewardsListModule.provideNetworkInfoHelper, which returns the same object typed as
 * INetworkInfo. Each get() goes through the provider again, and a null result becomes a
 * NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.RewardsObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsListModule_ProvideNetworkInfoHelperFactory implements Factory<INetworkInfo> {
    private final RewardsListModule module;
    /**
     * Same use-case type that backs the load-data and points bindings, so network checks run
     * through the class that also loads rewards.
     */
    private final Provider<RewardsObservableUseCase> useCaseProvider;

    public RewardsListModule_ProvideNetworkInfoHelperFactory(RewardsListModule module, Provider<RewardsObservableUseCase> useCaseProvider) {
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public INetworkInfo get() {
        return Preconditions.checkNotNull(
                module.provideNetworkInfoHelper(useCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<INetworkInfo> create(RewardsListModule module, Provider<RewardsObservableUseCase> useCaseProvider) {
        return new RewardsListModule_ProvideNetworkInfoHelperFactory(module, useCaseProvider);
    }
}
