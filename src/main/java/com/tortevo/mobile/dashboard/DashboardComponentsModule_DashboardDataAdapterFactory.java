/*
 * Supplies the dashboard's IDataAdapter<DashboardData> to Dagger. Each get() asks the provider for
 * a DashboardDataAdapter, hands it to the module's dashboardDataAdapter method and returns that
 * method's result.
 */
package com.tortevo.mobile.dashboard;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.adapter.DashboardDataAdapter;
import com.tortevo.mobile.dashboard.model.DashboardData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardComponentsModule_DashboardDataAdapterFactory implements Factory<IDataAdapter<DashboardData>> {
  private final DashboardComponentsModule module;

  private final Provider<DashboardDataAdapter> dashboardDataAdapterProvider;

  /**
   * The asserts run only when the JVM has assertions enabled. With them off, a null argument is
   * stored as is and fails later, at the first get().
   */
  public DashboardComponentsModule_DashboardDataAdapterFactory(DashboardComponentsModule module, Provider<DashboardDataAdapter> dashboardDataAdapterProvider) {  
    assert module != null;
    this.module = module;
    assert dashboardDataAdapterProvider != null;
    this.dashboardDataAdapterProvider = dashboardDataAdapterProvider;
  }

  @Override
  public IDataAdapter<DashboardData> get() {  
    // A null from the module throws NullPointerException with this message instead of passing null
    // on. Nothing is cached here, so every call repeats both the provider lookup and the module
    // call.
    return Preconditions.checkNotNull(
        module.dashboardDataAdapter(dashboardDataAdapterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<DashboardData>> create(DashboardComponentsModule module, Provider<DashboardDataAdapter> dashboardDataAdapterProvider) {  
    return new DashboardComponentsModule_DashboardDataAdapterFactory(module, dashboardDataAdapterProvider);
  }
}
