/*
 * Returns presenter arguments from the module's providePresenterArguments on each get, which
 * builds a new Arguments object per call. It throws a NullPointerException with the given message
 * if the module returns null.
 */
package com.tortevo.mobile.notificationcenter;

import com.tortevo.mobile.notificationcenter.ui.presenter.NotificationCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationCenterModule_ProvidePresenterArgumentsFactory implements Factory<NotificationCenterPresenter.Arguments> {

  private final NotificationCenterModule module;

  public NotificationCenterModule_ProvidePresenterArgumentsFactory(NotificationCenterModule module) {
    // Skipped unless Java assertions are enabled, in which case a null module fails on the first
    // get instead.
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationCenterPresenter.Arguments get() {
    return Preconditions.checkNotNull(
        module.providePresenterArguments(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCenterPresenter.Arguments> create(NotificationCenterModule module) {
    return new NotificationCenterModule_ProvidePresenterArgumentsFactory(module);
  }
}
