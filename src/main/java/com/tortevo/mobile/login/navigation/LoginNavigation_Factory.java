/*
 * Creates a LoginNavigation from the Activity its provider returns, then runs the members injector
 * over it before returning it, so injected fields are filled on each new instance. Each get call
 * builds a fresh object. The constructor stores the two providers once, and create takes the same
 * two so they are reused.
 */
package com.tortevo.mobile.login.navigation;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginNavigation_Factory implements Factory<LoginNavigation> {
  private final MembersInjector<LoginNavigation> loginNavigationMembersInjector;

  private final Provider<Activity> activityProvider;

  public LoginNavigation_Factory(
      MembersInjector<LoginNavigation> loginNavigationMembersInjector,
      Provider<Activity> activityProvider) {
    assert loginNavigationMembersInjector != null;
    this.loginNavigationMembersInjector = loginNavigationMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginNavigation get() {  
    // injectMembers applies the injector to the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        loginNavigationMembersInjector, new LoginNavigation(activityProvider.get()));
  }

  public static Factory<LoginNavigation> create(
      MembersInjector<LoginNavigation> loginNavigationMembersInjector,
      Provider<Activity> activityProvider) {
    return new LoginNavigation_Factory(loginNavigationMembersInjector, activityProvider);
  }
}
