/*
 * Supplies NotificationCenterView instances to Dagger. Each get call asks the provider for an
 * adapter and builds a new view around it. It then runs the members injector on that view, so
 * field injection happens only after construction. Nothing is cached, so every call yields a
 * distinct view.
 */
package com.tortevo.mobile.notificationcenter.ui.view;

import com.tortevo.mobile.notificationcenter.ui.adapter.NotificationCenterAdapter;
import com.tortevo.mobile.notificationcenter.ui.listeners.INotificationCenterActionListener;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationCenterView_Factory implements Factory<NotificationCenterView> {
  private final MembersInjector<NotificationCenterView> notificationCenterViewMembersInjector;
  private final Provider<NotificationCenterAdapter<INotificationCenterActionListener>> adapterProvider;

  public NotificationCenterView_Factory(MembersInjector<NotificationCenterView> notificationCenterViewMembersInjector, Provider<NotificationCenterAdapter<INotificationCenterActionListener>> adapterProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null is stored here and
    // fails later, inside get.
    assert notificationCenterViewMembersInjector != null;
    this.notificationCenterViewMembersInjector = notificationCenterViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NotificationCenterView get() {  
    // Constructor injection comes first and member injection second; the adapter provider is
    // queried again on every call.
    return MembersInjectors.injectMembers(notificationCenterViewMembersInjector, new NotificationCenterView(adapterProvider.get()));
  }

  /**
   * Static creation path that does the same as calling the constructor directly.
   */
  public static Factory<NotificationCenterView> create(MembersInjector<NotificationCenterView> notificationCenterViewMembersInjector, Provider<NotificationCenterAdapter<INotificationCenterActionListener>> adapterProvider) {  
    return new NotificationCenterView_Factory(notificationCenterViewMembersInjector, adapterProvider);
  }
}
