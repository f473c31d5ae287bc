/*
 * Supplies the relogin use case by resolving the task executor and asking the module to wrap it.
 * Each get() produces a new use case object around whatever executor the provider returns.
 */
package com.tortevo.mobile.guest_mode.ui;

import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockedFeaturesModule_ProvideReloginUseCaseFactory implements Factory<ExecutableObservableUseCase<Void, UserCredentials>> {
  private final LockedFeaturesModule module;

  private final Provider<TasksObservable> tasksExecutorProvider;

  public LockedFeaturesModule_ProvideReloginUseCaseFactory(LockedFeaturesModule module,
      Provider<TasksObservable> tasksExecutorProvider) {  
    // Checked only when JVM assertions are enabled.
    assert module != null;
    this.module = module;  
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public ExecutableObservableUseCase<Void, UserCredentials> get() {  
    // The executor is resolved on each call, and a null use case throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(
        module.provideReloginUseCase(tasksExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutableObservableUseCase<Void, UserCredentials>> create(LockedFeaturesModule module,
      Provider<TasksObservable> tasksExecutorProvider) {  
    return new LockedFeaturesModule_ProvideReloginUseCaseFactory(module, tasksExecutorProvider);
  }
}
