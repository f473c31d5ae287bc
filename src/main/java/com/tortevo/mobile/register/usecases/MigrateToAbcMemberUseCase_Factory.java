/*
 * Dagger factory for MigrateToAbcMemberUseCase. Each get() builds a new instance from the
 * providers' current activity and executor. The asserts reject null providers only when assertions
 * are enabled.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateToAbcMemberUseCase_Factory
    implements Factory<MigrateToAbcMemberUseCase> {
  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public MigrateToAbcMemberUseCase_Factory(
      Provider<Activity> activityProvider, Provider<TasksExecutor> tasksExecutorProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public MigrateToAbcMemberUseCase get() {
    return new MigrateToAbcMemberUseCase(activityProvider.get(), tasksExecutorProvider.get());
  }

  public static Factory<MigrateToAbcMemberUseCase> create(
      Provider<Activity> activityProvider, Provider<TasksExecutor> tasksExecutorProvider) {
    return new MigrateToAbcMemberUseCase_Factory(activityProvider, tasksExecutorProvider);
  }
}
