/*
 * Adapts the module's view binding to Factory<AuthorizationView>. Each get resolves a
 * DashboardView from the provider and returns it through provideAuthorizationView, unchanged. So
 * the view instance is whatever the provider yields, and whether repeated calls share one view
 * depends on that provider.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.view.impl.AuthorizationView;
import com.tortevo.mobile.dashboard.view.DashboardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardAuthorizationModule_ProvideAuthorizationViewFactory  implements Factory<AuthorizationView> {
  private final DashboardAuthorizationModule module;
  private final Provider<DashboardView> dashboardViewProvider;

  public DashboardAuthorizationModule_ProvideAuthorizationViewFactory(DashboardAuthorizationModule module, Provider<DashboardView> dashboardViewProvider) {  
    assert module != null;
    this.module = module;
    assert dashboardViewProvider != null;
    this.dashboardViewProvider = dashboardViewProvider;
  }

  @Override 
  public AuthorizationView get() {  
    // Fails with a NullPointerException carrying the message if the result is null.
    return Preconditions.checkNotNull(module.provideAuthorizationView(dashboardViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationView> create(DashboardAuthorizationModule module, Provider<DashboardView> dashboardViewProvider) {  
    return new DashboardAuthorizationModule_ProvideAuthorizationViewFactory(module, dashboardViewProvider);
  }
}
