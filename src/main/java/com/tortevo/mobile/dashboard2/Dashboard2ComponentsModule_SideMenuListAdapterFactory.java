package com.tortevo.mobile.dashboard2;

import android.support.v7.widget.RecyclerView;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_SideMenuListAdapterFactory
    implements Factory<RecyclerView.Adapter> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2SideMenuListAdapter> adapterProvider;

  public Dashboard2ComponentsModule_SideMenuListAdapterFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuListAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public RecyclerView.Adapter get() {
    return Preconditions.checkNotNull(
        module.sideMenuListAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.Adapter> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuListAdapter> adapterProvider) {
    return new Dashboard2ComponentsModule_SideMenuListAdapterFactory(module, adapterProvider);
  }

  /**
   * Proxies {@link Dashboard2ComponentsModule#sideMenuListAdapter(Dashboard2SideMenuListAdapter)}.
   */
  public static RecyclerView.Adapter proxySideMenuListAdapter(
      Dashboard2ComponentsModule instance, Dashboard2SideMenuListAdapter adapter) {
    return instance.sideMenuListAdapter(adapter);
  }
}
