/*
 * Dagger factory that builds a ResetPasswordUseCase from a context provider and a task-executor
 * provider.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
    private final Provider<Context> contextProvider;

    private final Provider<TasksExecutor> tasksExecutorProvider;

    public ResetPasswordUseCase_Factory(Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        // These asserts are skipped unless assertions are enabled, so a null provider is not
        // caught here and only fails when get() calls it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tasksExecutorProvider != null;
        this.tasksExecutorProvider = tasksExecutorProvider;
    }

    @Override
    public ResetPasswordUseCase get() {
        return new ResetPasswordUseCase(contextProvider.get(), tasksExecutorProvider.get());
    }

    public static Factory<ResetPasswordUseCase> create(Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        return new ResetPasswordUseCase_Factory(contextProvider, tasksExecutorProvider);
    }
}
