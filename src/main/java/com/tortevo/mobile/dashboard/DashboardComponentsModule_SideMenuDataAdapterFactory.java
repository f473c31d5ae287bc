/*
 * Supplies the side menu's IDataAdapter<List<Feature>> by passing a DashboardDrawerAdapter to the
 * module's sideMenuDataAdapter. The ListAdapter factory also consumes a DashboardDrawerAdapter.
 * Whether both receive the same instance depends on the scope of the providers they are given,
 * because each get() asks its provider anew.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.side_menu.adapter.DashboardDrawerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DashboardComponentsModule_SideMenuDataAdapterFactory implements Factory<IDataAdapter<List<Feature>>> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider;

  /**
   * The asserts check for null only when assertions are enabled.
   */
  public DashboardComponentsModule_SideMenuDataAdapterFactory(DashboardComponentsModule module, Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert dashboardDrawerAdapterProvider != null;
    this.dashboardDrawerAdapterProvider = dashboardDrawerAdapterProvider;
  }

  @Override
  public IDataAdapter<List<Feature>> get() {  
    // A null from sideMenuDataAdapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.sideMenuDataAdapter(dashboardDrawerAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<List<Feature>>> create(DashboardComponentsModule module, Provider<DashboardDrawerAdapter> dashboardDrawerAdapterProvider) {  
    return new DashboardComponentsModule_SideMenuDataAdapterFactory(module, dashboardDrawerAdapterProvider);
  }
}
