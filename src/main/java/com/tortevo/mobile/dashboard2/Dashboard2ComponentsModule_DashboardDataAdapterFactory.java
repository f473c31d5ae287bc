package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard2.adapter.Dashboard2DataAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_DashboardDataAdapterFactory
    implements Factory<IDataAdapter<DashboardData>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2DataAdapter> dashboardDataAdapterProvider;

  public Dashboard2ComponentsModule_DashboardDataAdapterFactory(
      Dashboard2ComponentsModule module,
      Provider<Dashboard2DataAdapter> dashboardDataAdapterProvider) {
    assert module != null;
    this.module = module;
    assert dashboardDataAdapterProvider != null;
    this.dashboardDataAdapterProvider = dashboardDataAdapterProvider;
  }

  @Override
  public IDataAdapter<DashboardData> get() {
    return Preconditions.checkNotNull(
        module.dashboardDataAdapter(dashboardDataAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<DashboardData>> create(
      Dashboard2ComponentsModule module,
      Provider<Dashboard2DataAdapter> dashboardDataAdapterProvider) {
    return new Dashboard2ComponentsModule_DashboardDataAdapterFactory(
        module, dashboardDataAdapterProvider);
  }

  /** Proxies {@link Dashboard2ComponentsModule#dashboardDataAdapter(Dashboard2DataAdapter)}. */
  public static IDataAdapter<DashboardData> proxyDashboardDataAdapter(
      Dashboard2ComponentsModule instance, Dashboard2DataAdapter dashboardDataAdapter) {
    return instance.dashboardDataAdapter(dashboardDataAdapter);
  }
}
