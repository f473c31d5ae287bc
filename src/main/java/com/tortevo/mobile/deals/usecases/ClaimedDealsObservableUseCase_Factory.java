/*
 * Builds ClaimedDealsObservableUseCase instances for dependency injection. Each get call takes a
 * context, loader manager and tasks observable from their providers, passes them to the
 * constructor, then runs the members injector on the new object before returning it. The static
 * create method is a shorthand for the constructor, and the providers are kept for the factory's
 * lifetime.
 */
package com.tortevo.mobile.deals.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClaimedDealsObservableUseCase_Factory implements Factory<ClaimedDealsObservableUseCase> {
  private final MembersInjector<ClaimedDealsObservableUseCase> claimedDealsObservableUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoaderManager> loaderManagerProvider;
  private final Provider<TasksObservable> tasksObservableProvider;

  public ClaimedDealsObservableUseCase_Factory(
      MembersInjector<ClaimedDealsObservableUseCase> claimedDealsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider) {  
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws NullPointerException on the first get call.
    assert claimedDealsObservableUseCaseMembersInjector != null;
    this.claimedDealsObservableUseCaseMembersInjector = claimedDealsObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public ClaimedDealsObservableUseCase get() {
    // Constructor injection happens first, so any injected members are set after the constructor
    // has already stored the context.
    return MembersInjectors.injectMembers(
        claimedDealsObservableUseCaseMembersInjector,
        new ClaimedDealsObservableUseCase(
            contextProvider.get(), loaderManagerProvider.get(), tasksObservableProvider.get()));
  }

  public static Factory<ClaimedDealsObservableUseCase> create(
      MembersInjector<ClaimedDealsObservableUseCase> claimedDealsObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider) {
    return new ClaimedDealsObservableUseCase_Factory(
        claimedDealsObservableUseCaseMembersInjector, contextProvider, loaderManagerProvider, tasksObservableProvider);
  }
}
