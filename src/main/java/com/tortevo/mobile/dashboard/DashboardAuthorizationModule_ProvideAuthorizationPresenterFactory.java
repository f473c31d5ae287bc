/*
 * Adapts the module's presenter binding to Factory<AuthorizationPresenter>. On each get it
 * resolves a DashboardAuthorizationPresenter from the provider and passes it through
 * provideAuthorizationPresenter, which returns it as the wider type. Whether calls share one
 * presenter depends on that provider. The static create method is the usual way to build the
 * factory.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.presenter.AuthorizationPresenter;
import com.tortevo.mobile.dashboard.presenter.DashboardAuthorizationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardAuthorizationModule_ProvideAuthorizationPresenterFactory  implements Factory<AuthorizationPresenter> {
  private final DashboardAuthorizationModule module;
  private final Provider<DashboardAuthorizationPresenter> dashboardPresenterProvider;

  public DashboardAuthorizationModule_ProvideAuthorizationPresenterFactory(DashboardAuthorizationModule module, Provider<DashboardAuthorizationPresenter> dashboardPresenterProvider) {  
    // These asserts are checked only with assertions enabled. They do not replace the null check
    // in get.
    assert module != null;
    this.module = module;
    assert dashboardPresenterProvider != null;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
  }

  @Override 
  public AuthorizationPresenter get() {  
    // Preconditions.checkNotNull throws a NullPointerException with this message if the result is
    // null.
    return Preconditions.checkNotNull(module.provideAuthorizationPresenter(dashboardPresenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationPresenter> create(DashboardAuthorizationModule module, Provider<DashboardAuthorizationPresenter> dashboardPresenterProvider) {  
    return new DashboardAuthorizationModule_ProvideAuthorizationPresenterFactory(module, dashboardPresenterProvider);
  }
}
