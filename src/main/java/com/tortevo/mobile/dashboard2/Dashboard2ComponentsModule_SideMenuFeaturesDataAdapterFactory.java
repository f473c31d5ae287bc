package com.tortevo.mobile.dashboard2;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard2.side_menu.adapter.Dashboard2SideMenuListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class Dashboard2ComponentsModule_SideMenuFeaturesDataAdapterFactory
    implements Factory<IDataAdapter<List<Feature>>> {
  private final Dashboard2ComponentsModule module;

  private final Provider<Dashboard2SideMenuListAdapter> adapterProvider;

  public Dashboard2ComponentsModule_SideMenuFeaturesDataAdapterFactory(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuListAdapter> adapterProvider) {
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public IDataAdapter<List<Feature>> get() {
    return Preconditions.checkNotNull(
        module.sideMenuFeaturesDataAdapter(adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDataAdapter<List<Feature>>> create(
      Dashboard2ComponentsModule module, Provider<Dashboard2SideMenuListAdapter> adapterProvider) {
    return new Dashboard2ComponentsModule_SideMenuFeaturesDataAdapterFactory(
        module, adapterProvider);
  }

  /**
   * Proxies {@link
   * Dashboard2ComponentsModule#sideMenuFeaturesDataAdapter(Dashboard2SideMenuListAdapter)}.
   */
  public static IDataAdapter<List<Feature>> proxySideMenuFeaturesDataAdapter(
      Dashboard2ComponentsModule instance, Dashboard2SideMenuListAdapter adapter) {
    return instance.sideMenuFeaturesDataAdapter(adapter);
  }
}
