/*
 * Supplies the relogin use case by taking the task executor from its provider and passing it to
 * the module. Each get() call builds a new TaskDataObservableUseCase.
 */
package com.tortevo.mobile.guest_pass.expired.di;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuestPassExpiredModule_ProvideReloginUseCaseFactory implements Factory<ExecutableObservableUseCase<Void, UserCredentials>> {
  private final GuestPassExpiredModule module;

  private final Provider<TasksObservable> tasksExecutorProvider;

  public GuestPassExpiredModule_ProvideReloginUseCaseFactory(
      GuestPassExpiredModule module,
      Provider<TasksObservable> tasksExecutorProvider) {
    assert module != null;
    this.module = module;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public ExecutableObservableUseCase<Void, UserCredentials> get() {
    // The executor is fetched first, then the module builds a new use case around it; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideReloginUseCase(tasksExecutorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutableObservableUseCase<Void, UserCredentials>> create(
      GuestPassExpiredModule module,
      Provider<TasksObservable> tasksExecutorProvider) {
    return new GuestPassExpiredModule_ProvideReloginUseCaseFactory(module, tasksExecutorProvider);
  }
}
