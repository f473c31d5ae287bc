/*
 * Adapts the module's navigation binding to Factory<IDashboardNavigation>. Each get resolves a
 * DashboardNavigation from the provider and returns it unchanged through
 * provideDashboardNavigation. How many navigation instances exist is set by the provider's scope,
 * not here. create is a static shortcut for the constructor.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.dashboard.navigation.DashboardNavigation;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardAuthorizationModule_ProvideDashboardNavigationFactory  implements Factory<IDashboardNavigation> {
  private final DashboardAuthorizationModule module;
  private final Provider<DashboardNavigation> dashboardNavigationProvider;

  public DashboardAuthorizationModule_ProvideDashboardNavigationFactory(DashboardAuthorizationModule module, Provider<DashboardNavigation> dashboardNavigationProvider) {  
    assert module != null;
    this.module = module;
    assert dashboardNavigationProvider != null;
    this.dashboardNavigationProvider = dashboardNavigationProvider;
  }

  @Override 
  public IDashboardNavigation get() {  
    // Resolves the navigation lazily on each call, not when the factory is built. A null result
    // raises a NullPointerException.
    return Preconditions.checkNotNull(module.provideDashboardNavigation(dashboardNavigationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDashboardNavigation> create(DashboardAuthorizationModule module, Provider<DashboardNavigation> dashboardNavigationProvider) {  
    return new DashboardAuthorizationModule_ProvideDashboardNavigationFactory(module, dashboardNavigationProvider);
  }
}
