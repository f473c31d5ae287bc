/*
 * Produces a DashboardView for dependency injection: each get() builds a new view with the layout
 * resource taken from the provider, then passes it to the members injector to fill its injected
 * members before returning it. The static create method is a shortcut for the constructor.
 */
package com.tortevo.mobile.dashboard.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardView_Factory implements Factory<DashboardView> {
  private final MembersInjector<DashboardView> dashboardViewMembersInjector;

  private final Provider<Integer> layoutResProvider;

  public DashboardView_Factory(
      MembersInjector<DashboardView> dashboardViewMembersInjector,
      Provider<Integer> layoutResProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled.
    assert dashboardViewMembersInjector != null;
    this.dashboardViewMembersInjector = dashboardViewMembersInjector;
    assert layoutResProvider != null;
    this.layoutResProvider = layoutResProvider;
  }

  @Override
  public DashboardView get() {
    return MembersInjectors.injectMembers(
        dashboardViewMembersInjector, new DashboardView(layoutResProvider.get()));
  }

  public static Factory<DashboardView> create(
      MembersInjector<DashboardView> dashboardViewMembersInjector,
      Provider<Integer> layoutResProvider) {
    return new DashboardView_Factory(dashboardViewMembersInjector, layoutResProvider);
  }
}
