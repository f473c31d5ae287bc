/*
 * Provides the same kind of use case as INotificationsListUseCase. Each get fetches a
 * NotificationsListObservableUseCase from the provider and hands it to the module, which returns
 * it unchanged. A null result throws a NullPointerException with the given message.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.notificationcenter.usecases.INotificationsListUseCase;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsListObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvideNotificationsListUseCaseFactory implements Factory<INotificationsListUseCase> {

  private final NotificationCenterModule module;

  private final Provider<NotificationsListObservableUseCase> useCaseProvider;

  public NotificationCenterModule_ProvideNotificationsListUseCaseFactory(NotificationCenterModule module, Provider<NotificationsListObservableUseCase> useCaseProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public INotificationsListUseCase get() {
    // Whether this factory and the data use case factory return one shared instance depends only
    // on what useCaseProvider returns on each call.
    return Preconditions.checkNotNull(
        module.provideNotificationsListUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INotificationsListUseCase> create(NotificationCenterModule module, Provider<NotificationsListObservableUseCase> useCaseProvider) {
    return new NotificationCenterModule_ProvideNotificationsListUseCaseFactory(module, useCaseProvider);
  }
}
