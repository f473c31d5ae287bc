/*
 * Supplies the redeem-deal use case for the claimed-deals list. Each get() asks its provider for a
 * TasksObservable, passes it to the module's provideRedeemDealUseCase, and rejects a null result
 * through Preconditions.checkNotNull. The static create method builds the factory from a module
 * and a TasksObservable provider.
 */
package com.tortevo.mobile.deals;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClaimedDealsListModule_ProvideRedeemDealUseCaseFactory implements Factory<ExecutableObservableUseCase<Long, Deal>> {
    private final ClaimedDealsListModule module;
    private final Provider<TasksObservable> tasksObservableProvider;

    public ClaimedDealsListModule_ProvideRedeemDealUseCaseFactory(ClaimedDealsListModule module, Provider<TasksObservable> tasksObservableProvider) {
        // These asserts reject null arguments only when the JVM runs with assertions enabled;
        // otherwise a null argument shows up later as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert tasksObservableProvider != null;
        this.tasksObservableProvider = tasksObservableProvider;
    }

    @Override public ExecutableObservableUseCase<Long, Deal> get() {
        return Preconditions.checkNotNull(
            module.provideRedeemDealUseCase(tasksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ExecutableObservableUseCase<Long, Deal>> create(ClaimedDealsListModule module, Provider<TasksObservable> tasksObservableProvider) {
        return new ClaimedDealsListModule_ProvideRedeemDealUseCaseFactory(module, tasksObservableProvider);
    }
}
