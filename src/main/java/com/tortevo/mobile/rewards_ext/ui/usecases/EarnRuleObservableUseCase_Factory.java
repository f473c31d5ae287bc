/*
 * Dagger factory that builds an EarnRuleObservableUseCase on demand from one provider per
 * constructor dependency plus a members injector. get() resolves the context, task observable and
 * loader manager immediately. It passes the NetworkInfo provider itself into the use case, so
 * network state is read later rather than at construction. It then runs member injection on the
 * new instance. create() is a static shortcut for the constructor.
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

public final class EarnRuleObservableUseCase_Factory implements Factory<EarnRuleObservableUseCase> {
  private final MembersInjector<EarnRuleObservableUseCase> earnRuleObservableUseCaseMembersInjector;
  private final Provider<Context> contextProvider;

  private final Provider<TasksObservable> tasksObservableProvider;

  private final Provider<LoaderManager> loaderManagerProvider;

  private final Provider<NetworkInfo> networkInfoProvider;

  public EarnRuleObservableUseCase_Factory(
      MembersInjector<EarnRuleObservableUseCase> earnRuleObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails when get() uses it.
    assert earnRuleObservableUseCaseMembersInjector != null;
    this.earnRuleObservableUseCaseMembersInjector = earnRuleObservableUseCaseMembersInjector;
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
  public EarnRuleObservableUseCase get() {
    // Each call builds and injects a new use case; nothing is cached here.
    return MembersInjectors.injectMembers(
            earnRuleObservableUseCaseMembersInjector,
      new EarnRuleObservableUseCase(contextProvider.get(), tasksObservableProvider.get(), loaderManagerProvider.get(), networkInfoProvider)
    );
  }

  public static Factory<EarnRuleObservableUseCase> create(
      MembersInjector<EarnRuleObservableUseCase> earnRuleObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<NetworkInfo> networkInfoProvider) {
    return new EarnRuleObservableUseCase_Factory(
        earnRuleObservableUseCaseMembersInjector,
        contextProvider,
        tasksObservableProvider,
            loaderManagerProvider,
            networkInfoProvider);
  }
}
