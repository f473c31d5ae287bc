/*
 * Dagger factory that builds AbcRegistrationUseCase from three providers. The constructor stores
 * the providers. Each get() call asks every provider for a value and constructs a new use case, so
 * instances are not shared by this factory. The static create method only wraps the constructor.
 * The asserts check for null providers only when Java assertions are enabled.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbcRegistrationUseCase_Factory implements Factory<AbcRegistrationUseCase> {
  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  private final Provider<TortevoApplication> tortevoApplicationProvider;

  public AbcRegistrationUseCase_Factory(
      Provider<Activity> activityProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<TortevoApplication> tortevoApplicationProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert tortevoApplicationProvider != null;
    this.tortevoApplicationProvider = tortevoApplicationProvider;
  }

  @Override
  public AbcRegistrationUseCase get() {
    // Arguments are pulled in constructor order: activity, executor, application.
    return new AbcRegistrationUseCase(
        activityProvider.get(), tasksExecutorProvider.get(), tortevoApplicationProvider.get());
  }

  public static Factory<AbcRegistrationUseCase> create(
      Provider<Activity> activityProvider,
      Provider<TasksExecutor> tasksExecutorProvider,
      Provider<TortevoApplication> tortevoApplicationProvider) {
    return new AbcRegistrationUseCase_Factory(
        activityProvider, tasksExecutorProvider, tortevoApplicationProvider);
  }
}
