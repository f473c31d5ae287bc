/*
 * Builds NotificationsListObservableUseCase instances for Dagger's dependency graph. Each get()
 * call pulls a context, loader manager and tasks observable from their providers, runs the
 * constructor, and then passes the new object through the members injector before returning it.
 * The static create method only wraps the constructor so the generated component can obtain the
 * factory.
 */
package com.tortevo.mobile.notificationcenter.usecases;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import com.tortevo.mobile.core.task.TasksObservable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationsListObservableUseCase_Factory implements Factory<NotificationsListObservableUseCase> {
  private final MembersInjector<NotificationsListObservableUseCase>
      notificationsListObservableUseCaseMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<LoaderManager> loaderManagerProvider;
  private final Provider<TasksObservable> tasksObservableProvider;

  public NotificationsListObservableUseCase_Factory(
      MembersInjector<NotificationsListObservableUseCase>
          notificationsListObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider) {
    // These checks reject nulls only when Java assertions are enabled; otherwise a null provider
    // goes unnoticed until get() dereferences it and throws a NullPointerException.
    assert notificationsListObservableUseCaseMembersInjector != null;
    this.notificationsListObservableUseCaseMembersInjector =
        notificationsListObservableUseCaseMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert loaderManagerProvider != null;
    this.loaderManagerProvider = loaderManagerProvider;
    assert tasksObservableProvider != null;
    this.tasksObservableProvider = tasksObservableProvider;
  }

  @Override
  public NotificationsListObservableUseCase get() {
    // Providers are queried on every call, so each get() yields a new use case built from whatever
    // the providers return at that moment. Member injection runs after construction, so injected
    // fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        notificationsListObservableUseCaseMembersInjector,
        new NotificationsListObservableUseCase(
            contextProvider.get(), loaderManagerProvider.get(), tasksObservableProvider.get()));
  }

  public static Factory<NotificationsListObservableUseCase> create(
      MembersInjector<NotificationsListObservableUseCase>
          notificationsListObservableUseCaseMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoaderManager> loaderManagerProvider,
      Provider<TasksObservable> tasksObservableProvider) {
    return new NotificationsListObservableUseCase_Factory(
        notificationsListObservableUseCaseMembersInjector,
        contextProvider,
        loaderManagerProvider,
        tasksObservableProvider);
  }
}
