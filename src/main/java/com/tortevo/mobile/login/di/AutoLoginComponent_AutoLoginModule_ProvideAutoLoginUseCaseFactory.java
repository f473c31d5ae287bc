/*
 * Factory for the IAutoLoginUseCase binding. Each get reads a Context and then a TasksExecutor
 * from their providers and passes them to provideAutoLoginUseCase, which wraps them in a new
 * AutoLoginUseCase. Every call yields a fresh use case, while the providers decide whether the
 * Context and executor are shared.
 */
package com.tortevo.mobile.login.di;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.login.usecases.IAutoLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoLoginComponent_AutoLoginModule_ProvideAutoLoginUseCaseFactory
    implements Factory<IAutoLoginUseCase> {
  private final AutoLoginComponent.AutoLoginModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public AutoLoginComponent_AutoLoginModule_ProvideAutoLoginUseCaseFactory(
      AutoLoginComponent.AutoLoginModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public IAutoLoginUseCase get() {
    // The arguments follow provideAutoLoginUseCase's order, context then executor. The module
    // itself swaps them when it calls the AutoLoginUseCase constructor, which takes the executor
    // first.
    return Preconditions.checkNotNull(
        module.provideAutoLoginUseCase(contextProvider.get(), tasksExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAutoLoginUseCase> create(
      AutoLoginComponent.AutoLoginModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    return new AutoLoginComponent_AutoLoginModule_ProvideAutoLoginUseCaseFactory(
        module, contextProvider, tasksExecutorProvider);
  }
}
