/*
 * Supplies DealsObservableUseCase instances for dependency injection. Get takes a context, loader
 * manager and tasks observable from their providers, constructs the use case and then applies the
 * members injector before returning it; create wraps the constructor.
 */
package com.tortevo.mobile.deals.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DealsObservableUseCase_Factory implements Factory<DealsObservableUseCase> {
  private final MembersInjector<DealsObservableUseCase> dealsObservableUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoaderManager> loaderManagerProvider;
  private final Provider<TasksObservable> tasksObservableProvider;

  public DealsObservableUseCase_Factory(
      MembersInjector<DealsObservableUseCase> dealsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider) {  
    // These asserts fire only with assertions enabled; otherwise a null provider is kept and fails
    // on the first get call.
    assert dealsObservableUseCaseMembersInjector != null;
    this.dealsObservableUseCaseMembersInjector = dealsObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public DealsObservableUseCase get() {
    // The providers are asked again on every call, so each get builds a new use case; whether its
    // context and loader manager are shared depends on the providers.
    return MembersInjectors.injectMembers(
        dealsObservableUseCaseMembersInjector,
        new DealsObservableUseCase(contextProvider.get(), loaderManagerProvider.get(), tasksObservableProvider.get()));
  }

  public static Factory<DealsObservableUseCase> create(
      MembersInjector<DealsObservableUseCase> dealsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider) {
    return new DealsObservableUseCase_Factory(
        dealsObservableUseCaseMembersInjector, contextProvider, loaderManagerProvider, tasksObservableProvider);
  }
}
