/*
 * Builds a new AuthorizationNavigation on each get call, bound to whatever Activity the provider
 * returns at that moment. No instance is cached, so the graph using this factory decides any
 * scoping.
 */
package com.tortevo.mobile.login.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationNavigation_Factory implements Factory<AuthorizationNavigation> {
  private final Provider<Activity> activityProvider;

  public AuthorizationNavigation_Factory(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public AuthorizationNavigation get() {  
    return new AuthorizationNavigation(activityProvider.get());
  }

  public static Factory<AuthorizationNavigation> create(Provider<Activity> activityProvider) {
    return new AuthorizationNavigation_Factory(activityProvider);
  }
}
