/*
 * Dagger factory that builds a DashboardToolbarDataAdapter each time get is called. It pulls the
 * view and the brand configuration from their providers and passes them to the adapter's
 * constructor. It then hands the new instance to the members injector so any field or method
 * injection runs after construction. The providers are asked again on each call, so whether
 * instances are shared depends on their scoping. create is the static entry point and just wraps
 * the constructor.
 */
package com.tortevo.mobile.dashboard.toolbar.adapter;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.toolbar.view.DashboardToolbarViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardToolbarDataAdapter_Factory
    implements Factory<DashboardToolbarDataAdapter> {
  private final MembersInjector<DashboardToolbarDataAdapter>
      dashboardToolbarDataAdapterMembersInjector;

  private final Provider<IDataView2<DashboardToolbarViewModel>> viewProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  public DashboardToolbarDataAdapter_Factory(
      MembersInjector<DashboardToolbarDataAdapter> dashboardToolbarDataAdapterMembersInjector,
      Provider<IDataView2<DashboardToolbarViewModel>> viewProvider,
      Provider<BrandConfig> brandConfigProvider) {
    // These null checks run only when Java assertions are enabled. Without them a null provider
    // fails later, inside get.
    assert dashboardToolbarDataAdapterMembersInjector != null;
    this.dashboardToolbarDataAdapterMembersInjector = dashboardToolbarDataAdapterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
  }

  @Override
  public DashboardToolbarDataAdapter get() {
    // Construction comes first and member injection second, so injected members are not yet set
    // inside the constructor. The injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        dashboardToolbarDataAdapterMembersInjector,
        new DashboardToolbarDataAdapter(viewProvider.get(), brandConfigProvider.get()));
  }

  /**
   * Same as calling the constructor. It is typed to the Factory interface so callers depend only
   * on that.
   */
  public static Factory<DashboardToolbarDataAdapter> create(
      MembersInjector<DashboardToolbarDataAdapter> dashboardToolbarDataAdapterMembersInjector,
      Provider<IDataView2<DashboardToolbarViewModel>> viewProvider,
      Provider<BrandConfig> brandConfigProvider) {
    return new DashboardToolbarDataAdapter_Factory(
        dashboardToolbarDataAdapterMembersInjector, viewProvider, brandConfigProvider);
  }
}
