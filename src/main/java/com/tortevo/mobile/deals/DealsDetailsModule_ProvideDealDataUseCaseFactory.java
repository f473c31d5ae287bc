/*
 * Exposes the deal-loading use case under its ILoadDataObservableUseCase<Deal> interface. get()
 * takes a DealObservableUseCase from its provider and returns it through the module's
 * provideDealDataUseCase, which passes it back unchanged. The rest of the graph therefore depends
 * on the interface, while the concrete instance comes from the provider.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.usecases.DealObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsDetailsModule_ProvideDealDataUseCaseFactory implements Factory<ILoadDataObservableUseCase<Deal>> {
    private final DealsDetailsModule module;
    private final Provider<DealObservableUseCase> dealObservableUseCaseProvider;

    public DealsDetailsModule_ProvideDealDataUseCaseFactory(DealsDetailsModule module, Provider<DealObservableUseCase> dealObservableUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert dealObservableUseCaseProvider != null;
        this.dealObservableUseCaseProvider = dealObservableUseCaseProvider;
    }

    @Override public ILoadDataObservableUseCase<Deal> get() {
        // A null from the provider passes through the module unchanged and is rejected here with a
        // NullPointerException.
        return Preconditions.checkNotNull(
            module.provideDealDataUseCase(dealObservableUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILoadDataObservableUseCase<Deal>> create(DealsDetailsModule module, Provider<DealObservableUseCase> dealObservableUseCaseProvider) {
        return new DealsDetailsModule_ProvideDealDataUseCaseFactory(module, dealObservableUseCaseProvider);
    }
}
