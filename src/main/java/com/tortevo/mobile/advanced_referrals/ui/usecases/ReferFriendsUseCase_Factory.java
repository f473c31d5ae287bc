/*
 * Dagger factory for ReferFriendsUseCase. Each get call reads the current values from both
 * providers, passes them to the constructor, and then runs the members injector on the new
 * instance before returning it. The static create method is the entry point for building the
 * factory from its three dependencies.
 */
package com.tortevo.mobile.advanced_referrals.ui.usecases;

import com.tortevo.mobile.core.task.TasksObservable;
import com.tortevo.mobile.core.usecases.observable.CacheStrategy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferFriendsUseCase_Factory implements Factory<ReferFriendsUseCase> {
  private final MembersInjector<ReferFriendsUseCase> referFriendsUseCaseMembersInjector;

  private final Provider<TasksObservable> tasksExecutorProvider;

  private final Provider<CacheStrategy> cacheStrategyProvider;

  public ReferFriendsUseCase_Factory(
      MembersInjector<ReferFriendsUseCase> referFriendsUseCaseMembersInjector,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<CacheStrategy> cacheStrategyProvider) {
    // These null checks only run when JVM assertions are enabled; otherwise null dependencies are
    // stored without error.
    assert referFriendsUseCaseMembersInjector != null;
    this.referFriendsUseCaseMembersInjector = referFriendsUseCaseMembersInjector;
    assert tasksExecutorProvider != null;
    this.tasksExecutorProvider = tasksExecutorProvider;
    assert cacheStrategyProvider != null;
    this.cacheStrategyProvider = cacheStrategyProvider;
  }

  @Override
  public ReferFriendsUseCase get() {
    // The providers are read again on every call, so each get returns a new use case, and injected
    // members are filled in only after construction.
    return MembersInjectors.injectMembers(
        referFriendsUseCaseMembersInjector,
        new ReferFriendsUseCase(tasksExecutorProvider.get(), cacheStrategyProvider.get()));
  }

  public static Factory<ReferFriendsUseCase> create(
      MembersInjector<ReferFriendsUseCase> referFriendsUseCaseMembersInjector,
      Provider<TasksObservable> tasksExecutorProvider,
      Provider<CacheStrategy> cacheStrategyProvider) {
    return new ReferFriendsUseCase_Factory(
        referFriendsUseCaseMembersInjector, tasksExecutorProvider, cacheStrategyProvider);
  }
}
