/*
 * Supplies the details screen's redeem-deal use case. Each get() asks the provider for a
 * TasksObservable and passes it to DealsDetailsModule.provideRedeemDealUseCase, which builds a new
 * RedeemDeal-keyed use case that turns a deal id into a UseDealTask. A null result is rejected by
 * Preconditions.checkNotNull.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealsDetailsModule_ProvideRedeemDealUseCaseFactory implements Factory<ExecutableObservableUseCase<Long, Deal>> {
    private final DealsDetailsModule module;
    private final Provider<TasksObservable> tasksObservableProvider;

    public DealsDetailsModule_ProvideRedeemDealUseCaseFactory(DealsDetailsModule module, Provider<TasksObservable> tasksObservableProvider) {
        assert module != null;
        this.module = module;
        assert tasksObservableProvider != null;
        this.tasksObservableProvider = tasksObservableProvider;
    }

    @Override public ExecutableObservableUseCase<Long, Deal> get() {
        // The module constructs a new use case on every call, so two get() calls return distinct
        // objects.
        return Preconditions.checkNotNull(
            module.provideRedeemDealUseCase(tasksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExecutableObservableUseCase<Long, Deal>> create(DealsDetailsModule module, Provider<TasksObservable> tasksObservableProvider) {
        return new DealsDetailsModule_ProvideRedeemDealUseCaseFactory(module, tasksObservableProvider);
    }
}
