/*
 * Dagger factory that creates a DashboardToolbarView with its no-argument constructor, then runs
 * member injection on it. create wraps the constructor behind the Factory interface.
 */
package com.tortevo.mobile.dashboard.toolbar.view;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DashboardToolbarView_Factory implements Factory<DashboardToolbarView> {
  private final MembersInjector<DashboardToolbarView> dashboardToolbarViewMembersInjector;

  public DashboardToolbarView_Factory(
      MembersInjector<DashboardToolbarView> dashboardToolbarViewMembersInjector) {
    assert dashboardToolbarViewMembersInjector != null;
    this.dashboardToolbarViewMembersInjector = dashboardToolbarViewMembersInjector;
  }

  @Override
  public DashboardToolbarView get() {
    // A new view is built on every get call. Any sharing within an activity comes from how the
    // component scopes this factory.
    return MembersInjectors.injectMembers(
        dashboardToolbarViewMembersInjector, new DashboardToolbarView());
  }

  public static Factory<DashboardToolbarView> create(
      MembersInjector<DashboardToolbarView> dashboardToolbarViewMembersInjector) {
    return new DashboardToolbarView_Factory(dashboardToolbarViewMembersInjector);
  }
}
