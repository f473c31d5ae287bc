/*
 * Dagger factory that creates a RewardVouchersObservableUseCase from a members injector and four
 * providers. get() resolves the context, task observable and loader manager at call time. The
 * NetworkInfo provider is handed over unresolved, so the use case can query connectivity whenever
 * it needs to. The finished object then goes through member injection before it is returned. The
 * static create() method only wraps the constructor.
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

public final class RewardVouchersObservableUseCase_Factory implements Factory<RewardVouchersObservableUseCase> {
  private final MembersInjector<RewardVouchersObservableUseCase>
      rewardVouchersObservableUseCaseMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<TasksObservable> tasksObservableProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public RewardVouchersObservableUseCase_Factory(
      MembersInjector<RewardVouchersObservableUseCase>
          rewardVouchersObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // The null checks exist only as Java asserts; with assertions off, a null provider is accepted
    // here and fails when get() uses it.
    assert rewardVouchersObservableUseCaseMembersInjector != null;
    this.rewardVouchersObservableUseCaseMembersInjector =
        rewardVouchersObservableUseCaseMembersInjector;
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
  public RewardVouchersObservableUseCase get() {
    // Every call yields a freshly constructed and member-injected instance; the factory keeps no
    // reference to it.
    return MembersInjectors.injectMembers(
        rewardVouchersObservableUseCaseMembersInjector,
      new RewardVouchersObservableUseCase(contextProvider.get(), tasksObservableProvider.get(),
              loaderManagerProvider.get(), networkInfoProvider)
    );
  }

  /**
   * Static entry point equivalent to calling the constructor with the same six arguments in the
   * same order.
   */
  public static Factory<RewardVouchersObservableUseCase> create(
      MembersInjector<RewardVouchersObservableUseCase>
          rewardVouchersObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new RewardVouchersObservableUseCase_Factory(
        rewardVouchersObservableUseCaseMembersInjector,
        contextProvider,
        tasksObservableProvider,
            loaderManagerProvider,
            networkInfoProvider);
  }
}
