/*
 * Dagger factory that builds CompanyInfoUseCase instances. On each get it pulls a tasks executor
 * and a cache strategy from their providers and calls the constructor. It then runs the members
 * injector on the new object before returning it. Nothing is cached here, so each get yields a new
 * use case.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyInfoUseCase_Factory implements Factory<CompanyInfoUseCase> {

    private final MembersInjector<CompanyInfoUseCase> companyInfoUseCaseMembersInjector;
    private final Provider<TasksObservable> tasksExecutorProvider;
    private final Provider<CacheStrategy> cacheStrategyProvider;

    public CompanyInfoUseCase_Factory(MembersInjector<CompanyInfoUseCase> companyInfoUseCaseMembersInjector, Provider<TasksObservable> tasksExecutorProvider, Provider<CacheStrategy> cacheStrategyProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, inside get.
        assert (companyInfoUseCaseMembersInjector != null);
        this.companyInfoUseCaseMembersInjector = companyInfoUseCaseMembersInjector;
        assert (tasksExecutorProvider != null);
        this.tasksExecutorProvider = tasksExecutorProvider;
        assert (cacheStrategyProvider != null);
        this.cacheStrategyProvider = cacheStrategyProvider;
    }

    @Override
    public CompanyInfoUseCase get() {
        // Both providers are queried on every call, so their own scoping decides whether the
        // executor and cache strategy are shared.
        return MembersInjectors.injectMembers(companyInfoUseCaseMembersInjector, new CompanyInfoUseCase(tasksExecutorProvider.get(), cacheStrategyProvider.get()));
    }

    /**
     * Static entry point that only wraps the three arguments in a new factory.
     */
    public static Factory<CompanyInfoUseCase> create(MembersInjector<CompanyInfoUseCase> companyInfoUseCaseMembersInjector,Provider<TasksObservable> tasksExecutorProvider,Provider<CacheStrategy> cacheStrategyProvider) {
        return new CompanyInfoUseCase_Factory(companyInfoUseCaseMembersInjector,tasksExecutorProvider,cacheStrategyProvider);
    }
}
