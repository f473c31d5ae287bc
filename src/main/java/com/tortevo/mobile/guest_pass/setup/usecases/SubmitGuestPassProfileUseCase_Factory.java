/*
 * Dagger factory that builds SubmitGuestPassProfileUseCase instances. On each get it pulls an
 * executor and cache strategy from their providers, constructs the use case, and runs the members
 * injector before returning it. The factory caches nothing, so repeated gets give separate
 * instances unless outer scoping wraps it.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitGuestPassProfileUseCase_Factory implements Factory<SubmitGuestPassProfileUseCase> {

    private final MembersInjector<SubmitGuestPassProfileUseCase> submitGuestPassProfileUseCaseMembersInjector;
    private final Provider<TasksObservable> tasksExecutorProvider;
    private final Provider<CacheStrategy> cacheStrategyProvider;

    public SubmitGuestPassProfileUseCase_Factory(MembersInjector<SubmitGuestPassProfileUseCase> submitGuestPassProfileUseCaseMembersInjector, Provider<TasksObservable> tasksExecutorProvider, Provider<CacheStrategy> cacheStrategyProvider) {
        // Null checks are active only when Java assertions are enabled; otherwise a null provider
        // fails later, inside get.
        assert (submitGuestPassProfileUseCaseMembersInjector != null);
        this.submitGuestPassProfileUseCaseMembersInjector = submitGuestPassProfileUseCaseMembersInjector;
        assert (tasksExecutorProvider != null);
        this.tasksExecutorProvider = tasksExecutorProvider;
        assert (cacheStrategyProvider != null);
        this.cacheStrategyProvider = cacheStrategyProvider;
    }

    @Override
    public SubmitGuestPassProfileUseCase get() {
        // Providers are read on every call, so sharing of the executor and cache strategy depends
        // on how they are scoped.
        return MembersInjectors.injectMembers(submitGuestPassProfileUseCaseMembersInjector, new SubmitGuestPassProfileUseCase(tasksExecutorProvider.get(), cacheStrategyProvider.get()));
    }

    /**
     * Static creator that just forwards to the constructor.
     */
    public static Factory<SubmitGuestPassProfileUseCase> create(MembersInjector<SubmitGuestPassProfileUseCase> submitGuestPassProfileUseCaseMembersInjector, Provider<TasksObservable> tasksExecutorProvider, Provider<CacheStrategy> cacheStrategyProvider) {
        return new SubmitGuestPassProfileUseCase_Factory(submitGuestPassProfileUseCaseMembersInjector, tasksExecutorProvider, cacheStrategyProvider);
    }
}
