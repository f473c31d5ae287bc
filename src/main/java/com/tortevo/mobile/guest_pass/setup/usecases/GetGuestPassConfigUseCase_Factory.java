/*
 * Dagger factory that builds GetGuestPassConfigUseCase instances. Each get pulls a fresh executor
 * and cache strategy from their providers and constructs the use case. Before returning it, the
 * factory applies the members injector to the new object. Instances are never cached by the
 * factory itself.
 */
package com.tortevo.mobile.guest_pass.setup.usecases;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGuestPassConfigUseCase_Factory implements Factory<GetGuestPassConfigUseCase> {

    private final MembersInjector<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseMembersInjector;
    private final Provider<TasksObservable> tasksExecutorProvider;
    private final Provider<CacheStrategy> cacheStrategyProvider;

    public GetGuestPassConfigUseCase_Factory(MembersInjector<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseMembersInjector, Provider<TasksObservable> tasksExecutorProvider, Provider<CacheStrategy> cacheStrategyProvider) {
        // Asserts are checked only with assertions enabled; a null argument otherwise passes and
        // surfaces as a NullPointerException in get.
        assert (getGuestPassConfigUseCaseMembersInjector != null);
        this.getGuestPassConfigUseCaseMembersInjector = getGuestPassConfigUseCaseMembersInjector;
        assert (tasksExecutorProvider != null);
        this.tasksExecutorProvider = tasksExecutorProvider;
        assert (cacheStrategyProvider != null);
        this.cacheStrategyProvider = cacheStrategyProvider;
    }

    @Override
    public GetGuestPassConfigUseCase get() {
        // Construction comes first and member injection second, so injected members are not yet
        // set while the constructor runs.
        return MembersInjectors.injectMembers(getGuestPassConfigUseCaseMembersInjector, new GetGuestPassConfigUseCase(tasksExecutorProvider.get(), cacheStrategyProvider.get()));
    }

    /**
     * Static creator used by generated component code; it adds no logic beyond the constructor.
     */
    public static Factory<GetGuestPassConfigUseCase> create(MembersInjector<GetGuestPassConfigUseCase> getGuestPassConfigUseCaseMembersInjector,Provider<TasksObservable> tasksExecutorProvider,Provider<CacheStrategy> cacheStrategyProvider) {
        return new GetGuestPassConfigUseCase_Factory(getGuestPassConfigUseCaseMembersInjector,tasksExecutorProvider,cacheStrategyProvider);
    }
}
