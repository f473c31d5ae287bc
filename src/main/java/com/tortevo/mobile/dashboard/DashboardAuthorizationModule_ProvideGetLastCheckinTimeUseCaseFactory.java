/*
 * Adapts the last check-in time binding to
 * Factory<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>. Each get resolves
 * the TasksObservable at once but forwards the task provider itself, untouched. Tasks are
 * therefore created only when the resulting use case runs its lambda. Each call also yields a new
 * TaskDataObservableUseCase, since the module builds one with new.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.task.LoadAndSaveLastCheckinTimeTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardAuthorizationModule_ProvideGetLastCheckinTimeUseCaseFactory  implements Factory<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> {
  private final DashboardAuthorizationModule module;
  private final Provider<TasksObservable> tasksObservableProvider;
  /**
   * Kept as a Provider and never resolved in this class. The module's lambda calls it later.
   */
  private final Provider<LoadAndSaveLastCheckinTimeTask> taskProvider;

  public DashboardAuthorizationModule_ProvideGetLastCheckinTimeUseCaseFactory(DashboardAuthorizationModule module, Provider<TasksObservable> tasksObservableProvider, Provider<LoadAndSaveLastCheckinTimeTask> taskProvider) {  
    assert module != null;
    this.module = module;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
    assert taskProvider != null;
    this.taskProvider = taskProvider;
  }

  @Override 
  public ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void> get() {  
    // tasksObservableProvider.get() runs now, while taskProvider is passed through for deferred
    // use. Swapping in taskProvider.get() here would not match the module's parameter type.
    return Preconditions.checkNotNull(module.provideGetLastCheckinTimeUseCase(tasksObservableProvider.get(), taskProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> create(DashboardAuthorizationModule module, Provider<TasksObservable> tasksObservableProvider, Provider<LoadAndSaveLastCheckinTimeTask> taskProvider) {  
    return new DashboardAuthorizationModule_ProvideGetLastCheckinTimeUseCaseFactory(module, tasksObservableProvider, taskProvider);
  }
}
