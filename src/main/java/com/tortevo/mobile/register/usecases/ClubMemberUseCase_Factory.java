/*
 * Dagger factory for ClubMemberUseCase. Each get() builds a new instance from the current activity
 * and executor provider values. The asserts reject null providers only when assertions are
 * enabled.
 */
package com.tortevo.mobile.register.usecases;

import android.app.Activity;

import com.tortevo.mobile.core.task.TasksExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubMemberUseCase_Factory implements Factory<ClubMemberUseCase> {
  private final Provider<Activity> activityProvider;

  private final Provider<TasksExecutor> tasksExecutorProvider;

  public ClubMemberUseCase_Factory(
      Provider<Activity> activityProvider, Provider<TasksExecutor> tasksExecutorProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
  }

  @Override
  public ClubMemberUseCase get() {
    return new ClubMemberUseCase(activityProvider.get(), tasksExecutorProvider.get());
  }

  public static Factory<ClubMemberUseCase> create(
      Provider<Activity> activityProvider, Provider<TasksExecutor> tasksExecutorProvider) {
    return new ClubMemberUseCase_Factory(activityProvider, tasksExecutorProvider);
  }
}
