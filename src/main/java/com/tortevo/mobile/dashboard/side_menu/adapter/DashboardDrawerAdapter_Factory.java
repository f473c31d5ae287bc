/*
 * Builds DashboardDrawerAdapter instances for dependency injection. It takes a Context from its
 * provider on each request, constructs the adapter with it, and then runs the members injector on
 * the new instance.
 */
package com.tortevo.mobile.dashboard.side_menu.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardDrawerAdapter_Factory implements Factory<DashboardDrawerAdapter> {
  private final MembersInjector<DashboardDrawerAdapter> dashboardDrawerAdapterMembersInjector;
  private final Provider<Context> contextProvider;

  public DashboardDrawerAdapter_Factory(
      MembersInjector<DashboardDrawerAdapter> dashboardDrawerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert dashboardDrawerAdapterMembersInjector != null;
    this.dashboardDrawerAdapterMembersInjector = dashboardDrawerAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DashboardDrawerAdapter get() {
    // Each call asks the provider for a Context and creates a new adapter. The adapter is returned
    // only after member injection has run on it.
    return MembersInjectors.injectMembers(
        dashboardDrawerAdapterMembersInjector, new DashboardDrawerAdapter(contextProvider.get()));
  }

  /**
   * Static entry point that simply wraps the two arguments in a new factory.
   */
  public static Factory<DashboardDrawerAdapter> create(
      MembersInjector<DashboardDrawerAdapter> dashboardDrawerAdapterMembersInjector,
      Provider<Context> contextProvider) {
    return new DashboardDrawerAdapter_Factory(dashboardDrawerAdapterMembersInjector, contextProvider);
  }
}
