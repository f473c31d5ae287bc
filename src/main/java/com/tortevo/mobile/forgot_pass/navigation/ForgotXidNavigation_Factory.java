/*
 * Dagger factory for ForgotXidNavigation that builds a new instance from the provider's current
 * Activity on each get() call. It then runs the members injector on that instance before returning
 * it, so member injection declared for the class is applied after the constructor.
 */
package com.tortevo.mobile.forgot_pass.navigation;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotXidNavigation_Factory implements Factory<ForgotXidNavigation> {
  private final MembersInjector<ForgotXidNavigation> forgotXidNavigationMembersInjector;

  private final Provider<Activity> activityProvider;

  public ForgotXidNavigation_Factory(
      MembersInjector<ForgotXidNavigation> forgotXidNavigationMembersInjector,
      Provider<Activity> activityProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null argument is
    // stored and fails later in get().
    assert forgotXidNavigationMembersInjector != null;
    this.forgotXidNavigationMembersInjector = forgotXidNavigationMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ForgotXidNavigation get() {
    // Construction comes first and member injection second; the injected instance is what the
    // caller receives.
    return MembersInjectors.injectMembers(
        forgotXidNavigationMembersInjector, new ForgotXidNavigation(activityProvider.get()));
  }

  public static Factory<ForgotXidNavigation> create(
      MembersInjector<ForgotXidNavigation> forgotXidNavigationMembersInjector,
      Provider<Activity> activityProvider) {
    return new ForgotXidNavigation_Factory(forgotXidNavigationMembersInjector, activityProvider);
  }
}
