package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;
import com.tortevo.mobile.dashboard2.toolbar.adapter.Dashboard2ToolbarDataAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_ProvideToolbarDataAdapterFactory
    implements Factory<IDataAdapter<DashboardToolbarData>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2ToolbarDataAdapter> adapterProvider;

  public Dashboard2ComponentsModule_ProvideToolbarDataAdapterFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2ToolbarDataAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IDataAdapter<DashboardToolbarData> get() {
    return Preconditions.checkNotNull(
        module.provideToolbarDataAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<DashboardToolbarData>> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2ToolbarDataAdapter> adapterProvider) {
    return new Dashboard2ComponentsModule_ProvideToolbarDataAdapterFactory(module, adapterProvider);
  }

  /**
   * Proxies {@link
   * Dashboard2ComponentsModule#provideToolbarDataAdapter(Dashboard2ToolbarDataAdapter)}.
   */
  public static IDataAdapter<DashboardToolbarData> proxyProvideToolbarDataAdapter(
      Dashboard2ComponentsModule instance, Dashboard2ToolbarDataAdapter adapter) {
    return instance.provideToolbarDataAdapter(adapter);
  }
}
