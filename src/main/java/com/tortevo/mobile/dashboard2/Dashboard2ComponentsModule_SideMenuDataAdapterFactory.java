package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuDataAdapter;
import com.tortevo.mobile.dashboard2.side_menu.model.DashboardSideMenuData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_SideMenuDataAdapterFactory
    implements Factory<IDataAdapter<DashboardSideMenuData>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2SideMenuDataAdapter> adapterProvider;

  public Dashboard2ComponentsModule_SideMenuDataAdapterFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuDataAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IDataAdapter<DashboardSideMenuData> get() {
    return Preconditions.checkNotNull(
        module.sideMenuDataAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<DashboardSideMenuData>> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuDataAdapter> adapterProvider) {
    return new Dashboard2ComponentsModule_SideMenuDataAdapterFactory(module, adapterProvider);
  }

  /**
   * Proxies {@link Dashboard2ComponentsModule#sideMenuDataAdapter(Dashboard2SideMenuDataAdapter)}.
   */
  public static IDataAdapter<DashboardSideMenuData> proxySideMenuDataAdapter(
      Dashboard2ComponentsModule instance, Dashboard2SideMenuDataAdapter adapter) {
    return instance.sideMenuDataAdapter(adapter);
  }
}
