/*
 * Provides the notification list use case typed as ILoadDataObservableUseCase of a notification
 * list. Each get takes a NotificationsListObservableUseCase from the provider, and the module
 * returns it unchanged. If the module yields null, get throws a NullPointerException with the
 * given message.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.notificationcenter.model.Notification;
import com.tortevo.mobile.notificationcenter.usecases.NotificationsListObservableUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvideNotificationsDataUseCaseFactory implements Factory<ILoadDataObservableUseCase<List<Notification>>> {

  private final NotificationCenterModule module;

  private final Provider<NotificationsListObservableUseCase> useCaseProvider;

  public NotificationCenterModule_ProvideNotificationsDataUseCaseFactory(NotificationCenterModule module, Provider<NotificationsListObservableUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    // Asserted only when assertions are enabled; otherwise a null provider is kept and fails on
    // get.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ILoadDataObservableUseCase<List<Notification>> get() {
    // The provider is queried on every call, so whether the use case is shared or new each time is
    // decided by that provider.
    return Preconditions.checkNotNull(
        module.provideNotificationsDataUseCase(useCaseProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILoadDataObservableUseCase<List<Notification>>> create(NotificationCenterModule module, Provider<NotificationsListObservableUseCase> useCaseProvider) {
    return new NotificationCenterModule_ProvideNotificationsDataUseCaseFactory(module, useCaseProvider);
  }
}
