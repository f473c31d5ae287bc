/*
 * Dagger factory that builds a new ForgotPassNavigation on each get() call, using the Activity its
 * provider yields at that moment.
 */
package com.tortevo.mobile.forgot_pass.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassNavigation_Factory implements Factory<ForgotPassNavigation> {
  private final Provider<Activity> activityProvider;

  public ForgotPassNavigation_Factory(Provider<Activity> activityProvider) {
    // This assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails in get().
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ForgotPassNavigation get() {
    return new ForgotPassNavigation(activityProvider.get());
  }

  public static Factory<ForgotPassNavigation> create(Provider<Activity> activityProvider) {
    return new ForgotPassNavigation_Factory(activityProvider);
  }
}
