/*
 * Dagger factory that builds a new Dashboard2DataAdapter on each get, pulling the side-menu and
 * toolbar adapters from their providers at that moment. create is a static wrapper around the
 * constructor, and any scoping of the adapter is applied outside this class.
 */
package com.tortevo.mobile.dashboard2.adapter;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard2.side_menu.model.DashboardSideMenuData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Dashboard2DataAdapter_Factory implements Factory<Dashboard2DataAdapter> {
  private final Provider<IDataAdapter<DashboardSideMenuData>> sideMenuDataIDataAdapterProvider;

  private final Provider<IDataAdapter<DashboardToolbarData>> toolbarDataIDataAdapterProvider;

  public Dashboard2DataAdapter_Factory(
      Provider<IDataAdapter<DashboardSideMenuData>> sideMenuDataIDataAdapterProvider,
      Provider<IDataAdapter<DashboardToolbarData>> toolbarDataIDataAdapterProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider fails
    // later, at get.
    assert sideMenuDataIDataAdapterProvider != null;
    this.sideMenuDataIDataAdapterProvider = sideMenuDataIDataAdapterProvider;
    assert toolbarDataIDataAdapterProvider != null;
    this.toolbarDataIDataAdapterProvider = toolbarDataIDataAdapterProvider;
  }

  @Override
  public Dashboard2DataAdapter get() {
    // Providers are read on each call rather than in the constructor, so every built adapter
    // receives whatever instances the providers yield at that time.
    return new Dashboard2DataAdapter(
        sideMenuDataIDataAdapterProvider.get(), toolbarDataIDataAdapterProvider.get());
  }

  public static Factory<Dashboard2DataAdapter> create(
      Provider<IDataAdapter<DashboardSideMenuData>> sideMenuDataIDataAdapterProvider,
      Provider<IDataAdapter<DashboardToolbarData>> toolbarDataIDataAdapterProvider) {
    return new Dashboard2DataAdapter_Factory(
        sideMenuDataIDataAdapterProvider, toolbarDataIDataAdapterProvider);
  }
}
