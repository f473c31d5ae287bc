/*
 * Builds an HrmWorkoutDetailsUseCase on demand by calling
 * HrmWorkoutModule.hrmWorkoutDetailsUseCase with a context, a tasks executor and a loader manager.
 * Each dependency is fetched from its provider at the moment get runs. The module instance is kept
 * so that every use case is built with that module's interval id.
 */
package com.tortevo.mobile.hrm_workouts.di;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksExecutor;
import com.tortevo.mobile.hrm_workouts.usecase.HrmWorkoutDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HrmWorkoutModule_HrmWorkoutDetailsUseCaseFactory
    implements Factory<HrmWorkoutDetailsUseCase> {
  private final HrmWorkoutModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  public HrmWorkoutModule_HrmWorkoutDetailsUseCaseFactory(
      HrmWorkoutModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    // These asserts run only with JVM assertions enabled, so they are not a guaranteed null guard.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
  }

  @Override
  public HrmWorkoutDetailsUseCase get() {
    // Each call fetches fresh values from the three providers and runs the module method again;
    // nothing is cached here. If the method returns null, checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.hrmWorkoutDetailsUseCase(
            contextProvider.get(), tasksExecutorProvider.get(), loaderManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only forwards to the constructor, with the same arguments in the same
   * order.
   */
  public static Factory<HrmWorkoutDetailsUseCase> create(
      HrmWorkoutModule module,
      Provider<Context> contextProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<LoaderManager> loaderManagerProvider) {
    return new HrmWorkoutModule_HrmWorkoutDetailsUseCaseFactory(
        module, contextProvider, tasksExecutorProvider, loaderManagerProvider);
  }
}
