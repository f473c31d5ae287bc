/*
 * Builds DealObservableUseCase instances for dependency injection from a members injector plus
 * providers for the context, loader manager, tasks observable and deal id. Each get call asks
 * every provider for a value, constructs the use case, runs the members injector on it and returns
 * it; create is a static shorthand for the constructor.
 */
package com.tortevo.mobile.deals.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealObservableUseCase_Factory implements Factory<DealObservableUseCase> {
  private final MembersInjector<DealObservableUseCase> dealObservableUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoaderManager> loaderManagerProvider;
  private final Provider<TasksObservable> tasksObservableProvider;
  /**
   * The provider gives a boxed Long, which is unboxed into the constructor's long parameter, so a
   * provider returning null throws NullPointerException inside get.
   */
  private final Provider<Long> dealIdProvider;

  public DealObservableUseCase_Factory(
      MembersInjector<DealObservableUseCase> dealObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<Long> dealIdProvider) {  
    // The assert checks run only with assertions enabled, so without them a null argument is
    // stored and only shows up when get dereferences it.
    assert dealObservableUseCaseMembersInjector != null;
    this.dealObservableUseCaseMembersInjector = dealObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
    assert dealIdProvider != null;
    this.dealIdProvider = dealIdProvider;
  }

  @Override
  public DealObservableUseCase get() {
    return MembersInjectors.injectMembers(
        dealObservableUseCaseMembersInjector,
        new DealObservableUseCase(
            contextProvider.get(),
            loaderManagerProvider.get(),
            tasksObservableProvider.get(),
            dealIdProvider.get()));
  }

  public static Factory<DealObservableUseCase> create(
      MembersInjector<DealObservableUseCase> dealObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider,
      Provider<Long> dealIdProvider) {
    return new DealObservableUseCase_Factory(
        dealObservableUseCaseMembersInjector, contextProvider, loaderManagerProvider, tasksObservableProvider, dealIdProvider);
  }
}
