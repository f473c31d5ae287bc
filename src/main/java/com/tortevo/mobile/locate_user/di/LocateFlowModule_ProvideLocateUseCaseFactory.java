/*
 * Builds an ILocateUseCase by fetching a Context and a TasksExecutor from their providers and
 * passing both to LocateFlowModule.provideLocateUseCase. Dependencies are resolved at each get(),
 * not when the factory is made through create().
 */
package com.tortevo.mobile.locate_user.di;

import android.content.Context;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.locate_user.usecases.ILocateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocateFlowModule_ProvideLocateUseCaseFactory implements Factory<ILocateUseCase> {
  private final LocateFlowModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public LocateFlowModule_ProvideLocateUseCaseFactory(
      LocateFlowModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    // Asserts here fire only with assertions enabled; the three references are kept for the
    // factory's whole lifetime.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override public ILocateUseCase get() {
    // The Context is fetched before the executor, matching the parameter order; a null use case
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocateUseCase(contextProvider.get(), tasksExecutorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocateUseCase> create(
      LocateFlowModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider) {
    return new LocateFlowModule_ProvideLocateUseCaseFactory(module, contextProvider, tasksExecutorProvider);
  }
}
