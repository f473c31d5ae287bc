/*
 * Dagger factory that builds a DashboardNavigation from whatever Activity its provider supplies,
 * creating a new instance on every get call.
 */
package com.tortevo.mobile.dashboard.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardNavigation_Factory implements Factory<DashboardNavigation> {
  private final Provider<Activity> activityProvider;

  public DashboardNavigation_Factory(Provider<Activity> activityProvider) {  
    // The assert only checks when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, at get.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardNavigation get() {  
    return new DashboardNavigation(activityProvider.get());
  }

  public static Factory<DashboardNavigation> create(Provider<Activity> activityProvider) {  
    return new DashboardNavigation_Factory(activityProvider);
  }
}
