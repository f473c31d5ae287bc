/*
 * Dagger factory that builds a LocateUseCase from a context provider and a task-executor provider.
 */
package com.tortevo.mobile.locate_user.usecases;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocateUseCase_Factory implements Factory<LocateUseCase> {
    private final Provider<Context> contextProvider;

    private final Provider<TasksExecutor> tasksExecutorProvider;

    public LocateUseCase_Factory(Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        // assert only runs when assertions are enabled; otherwise a null provider is stored here
        // and only fails later, when get() calls it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert tasksExecutorProvider != null;
        this.tasksExecutorProvider = tasksExecutorProvider;
    }

    @Override
    public LocateUseCase get() {
        return new LocateUseCase(contextProvider.get(), tasksExecutorProvider.get());
    }

    public static Factory<LocateUseCase> create(Provider<Context> contextProvider, Provider<TasksExecutor> tasksExecutorProvider) {
        return new LocateUseCase_Factory(contextProvider, tasksExecutorProvider);
    }
}
