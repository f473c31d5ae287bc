/*
 * Builds ChangePasswordUseCase instances for Dagger. get takes the task executor and the cache
 * strategy from their providers, constructs the use case, runs the members injector on it and
 * returns it. The constructor and the static create both store the injector and the two providers.
 */
package com.tortevo.mobile.change_password.usecases;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector;

  private final Provider<TasksObservable> tasksExecutorProvider;

  /**
   * The cache strategy this provider returns may be null, which the use case constructor accepts.
   */
  private final Provider<CacheStrategy> cacheStrategyProvider;

  public ChangePasswordUseCase_Factory(
      MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<CacheStrategy> cacheStrategyProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first get.
    assert changePasswordUseCaseMembersInjector != null;
    this.changePasswordUseCaseMembersInjector = changePasswordUseCaseMembersInjector;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert cacheStrategyProvider != null;
    this.cacheStrategyProvider = cacheStrategyProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Every call builds a new use case, so sharing one instance needs caching above this factory.
    return MembersInjectors.injectMembers(
        changePasswordUseCaseMembersInjector,
        new ChangePasswordUseCase(tasksExecutorProvider.get(), cacheStrategyProvider.get()));
  }

  public static Factory<ChangePasswordUseCase> create(
          MembersInjector<ChangePasswordUseCase> changePasswordUseCaseMembersInjector,
          Provider<TasksObservable> tasksExecutorProvider,
          Provider<CacheStrategy> cacheStrategyProvider) {
    return new ChangePasswordUseCase_Factory(
            changePasswordUseCaseMembersInjector, tasksExecutorProvider, cacheStrategyProvider);
  }
}
