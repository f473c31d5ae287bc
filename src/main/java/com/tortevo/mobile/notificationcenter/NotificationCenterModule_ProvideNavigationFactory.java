/*
 * Wraps NotificationCenterModule.provideNavigation as a Factory. On each get it returns the
 * module's stored navigation, and it throws a NullPointerException with the given message if that
 * is null.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.notificationcenter.ui.navigation.INotificationCenterNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCenterModule_ProvideNavigationFactory implements Factory<INotificationCenterNavigation> {

  private final NotificationCenterModule module;

  public NotificationCenterModule_ProvideNavigationFactory(NotificationCenterModule module) {
    // This null check runs only when Java assertions are enabled; otherwise a null module fails
    // later, in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public INotificationCenterNavigation get() {
    return Preconditions.checkNotNull(
        module.provideNavigation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<INotificationCenterNavigation> create(NotificationCenterModule module) {
    return new NotificationCenterModule_ProvideNavigationFactory(module);
  }
}
