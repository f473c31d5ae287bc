/*
 * Builds RewardsObservableUseCase instances for Dagger. get() resolves the context, tasks
 * observable and loader manager from their providers, hands over the network provider itself, then
 * runs the members injector on the new object. The static create method is just another way to
 * call the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.usecases;

import android.content.Context;
import android.net.NetworkInfo;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardsObservableUseCase_Factory implements Factory<RewardsObservableUseCase> {
  /**
   * Runs after construction to fill any injected fields or methods of RewardsObservableUseCase, so
   * the factory returns a fully injected object.
   */
  private final MembersInjector<RewardsObservableUseCase> rewardsObservableUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<TasksObservable> tasksObservableProvider;
  private final Provider<LoaderManager> loaderManagerProvider;
  private final Provider<NetworkInfo> networkInfoProvider;

  public RewardsObservableUseCase_Factory(
      MembersInjector<RewardsObservableUseCase> rewardsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // Java asserts are checked only when assertions are enabled at run time. Otherwise a null
    // provider is stored and only fails later, at get().
    assert rewardsObservableUseCaseMembersInjector != null;
    this.rewardsObservableUseCaseMembersInjector = rewardsObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public RewardsObservableUseCase get() {
    // Each call builds a new instance with values fetched from the providers at that moment. The
    // network provider is passed unresolved, so the constructor receives a Provider and not a
    // NetworkInfo. injectMembers then applies member injection and returns that same instance.
    return MembersInjectors.injectMembers(
        rewardsObservableUseCaseMembersInjector,
        new RewardsObservableUseCase(
            contextProvider.get(),
            tasksObservableProvider.get(),
            loaderManagerProvider.get(),
            networkInfoProvider));
  }

  /**
   * Builds the same factory as the constructor, with the same non-null expectations on every
   * argument.
   */
  public static Factory<RewardsObservableUseCase> create(
      MembersInjector<RewardsObservableUseCase> rewardsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new RewardsObservableUseCase_Factory(
        rewardsObservableUseCaseMembersInjector,
        contextProvider,
        tasksObservableProvider,
        loaderManagerProvider,
        networkInfoProvider);
  }
}
