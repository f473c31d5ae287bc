/*
 * Builds a NotificationCenterAdapter on demand. Each get pulls a view creator and a presenter from
 * their providers and passes them to the module's provideNotificationCenterAdapter. A null result
 * is rejected with a NullPointerException. The module and both providers are fixed at
 * construction, and create is a static shortcut for the constructor.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.core.presentation.ViewCreator;
import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;
import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;
import com.tortevo.mobile.notificationcenter.ui.view.NotificationItemView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationCenterModule_ProvideNotificationCenterAdapterFactory implements Factory<NotificationCenterAdapter<INotificationCenterActionListener>> {

  private final NotificationCenterModule module;

  private final Provider<ViewCreator<NotificationItemView>> viewCreatorProvider;

  private final Provider<NotificationCenterPresenter> presenterProvider;

  public NotificationCenterModule_ProvideNotificationCenterAdapterFactory(NotificationCenterModule module, Provider<ViewCreator<NotificationItemView>> viewCreatorProvider, Provider<NotificationCenterPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled, so otherwise null arguments are stored
    // and only fail on the first get.
    assert module != null;
    this.module = module;
    assert viewCreatorProvider != null;
    this.viewCreatorProvider = viewCreatorProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationCenterAdapter<INotificationCenterActionListener> get() {
    // Both providers are queried on every call, so each adapter gets whatever instances those
    // providers return at that moment, new or shared.
    return Preconditions.checkNotNull(
        module.provideNotificationCenterAdapter(viewCreatorProvider.get(), presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCenterAdapter<INotificationCenterActionListener>> create(NotificationCenterModule module, Provider<ViewCreator<NotificationItemView>> viewCreatorProvider, Provider<NotificationCenterPresenter> presenterProvider) {
    return new NotificationCenterModule_ProvideNotificationCenterAdapterFactory(module, viewCreatorProvider, presenterProvider);
  }
}
