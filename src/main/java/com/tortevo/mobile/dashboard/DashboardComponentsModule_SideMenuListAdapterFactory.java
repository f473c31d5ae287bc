/*
 * Supplies the Android ListAdapter for the side menu by handing a DashboardDrawerAdapter to the
 * module's sideMenuListAdapter. The data-adapter factory above consumes the same drawer adapter
 * type.
 */
package com.tortevo.mobile.dashboard;

import android.widget.ListAdapter;

import com.tortevo.mobile.dashboard.side_menu.adapter.DashboardDrawerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_SideMenuListAdapterFactory implements Factory<ListAdapter> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider;

  /**
   * Arguments are null-checked only by assert, which is skipped unless assertions are enabled.
   */
  public DashboardComponentsModule_SideMenuListAdapterFactory(DashboardComponentsModule module, Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert dashboardDrawerAdapterProvider != null;
    this.dashboardDrawerAdapterProvider = dashboardDrawerAdapterProvider;
  }

  @Override
  public ListAdapter get() {  
    // Each call fetches a drawer adapter and calls the module again. A null result raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.sideMenuListAdapter(dashboardDrawerAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListAdapter> create(DashboardComponentsModule module, Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider) {  
    return new DashboardComponentsModule_SideMenuListAdapterFactory(module, dashboardDrawerAdapterProvider);
  }
}
