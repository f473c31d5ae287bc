/*
 * Supplies the ILocateUseCase for the locate-by-email screen. Each get() pulls a Context and a
 * TasksExecutor from their providers and hands them to the module, which builds a new
 * LocateUseCase. The factory keeps no instance, so every get() returns a fresh one.
 */
package com.tortevo.mobile.locate_user.di;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocateByEmailModule_ProvideLocateUseCaseFactory implements Factory<ILocateUseCase> {
    private final LocateByEmailModule module;
    private final Provider<Context> contextProvider;
    private final Provider<TasksExecutor> tasksExecutorProvider;

    public LocateByEmailModule_ProvideLocateUseCaseFactory(LocateByEmailModule module, Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tasksExecutorProvider != null;
        this.tasksExecutorProvider = tasksExecutorProvider;
    }

    @Override
    public ILocateUseCase get() {
        // A null from the module is rejected with a NullPointerException instead of being
        // injected.
        return Preconditions.checkNotNull(module.provideLocateUseCase(contextProvider.get(), tasksExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ILocateUseCase> create(LocateByEmailModule module, Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        return new LocateByEmailModule_ProvideLocateUseCaseFactory(module, contextProvider, tasksExecutorProvider);
    }
}
