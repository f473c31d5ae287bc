/*
 * Supplies the IResetPasswordUseCase for the confirm-email screen. Each get() pulls a Context and
 * a TasksExecutor from their providers and passes them to the module, which returns a new
 * ResetPasswordUseCase. The providers are read on every call and nothing is kept, so each
 * injection gets its own use case.
 */
package com.tortevo.mobile.locate_user.di;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.locate_user.usecases.IResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmEmailModule_ProvideLocateUseCaseFactory implements Factory<IResetPasswordUseCase> {
    private final ConfirmEmailModule module;
    private final Provider<Context> contextProvider;
    private final Provider<TasksExecutor> tasksExecutorProvider;

    public ConfirmEmailModule_ProvideLocateUseCaseFactory(ConfirmEmailModule module, Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tasksExecutorProvider != null;
        this.tasksExecutorProvider = tasksExecutorProvider;
    }

    @Override
    public IResetPasswordUseCase get() {
        // A null from the module is rejected with a NullPointerException rather than reaching the
        // injection site.
        return Preconditions.checkNotNull(module.provideLocateUseCase(contextProvider.get(), tasksExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IResetPasswordUseCase> create(ConfirmEmailModule module, Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        return new ConfirmEmailModule_ProvideLocateUseCaseFactory(module, contextProvider, tasksExecutorProvider);
    }
}
