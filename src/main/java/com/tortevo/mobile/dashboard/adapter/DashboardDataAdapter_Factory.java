/*
 * Builds DashboardDataAdapter instances for Dagger from three providers, one per child adapter.
 * The constructor only stores the providers. Each get call asks every provider again and passes
 * the results to a new adapter, so whether children are shared depends on the providers
 * themselves. create is a static shortcut to the constructor.
 */
package com.tortevo.mobile.dashboard.adapter;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.dashboard.model.FeatureWithStats;
import com.tortevo.mobile.dashboard.toolbar.model.DashboardToolbarData;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DashboardDataAdapter_Factory implements Factory<DashboardDataAdapter> {
  private final Provider<IDataAdapter<List<Feature>>> sideMenuDataIDataAdapterProvider;

  private final Provider<IDataAdapter<DashboardToolbarData>> toolbarDataIDataAdapterProvider;

  private final Provider<IDataAdapter<List<FeatureWithStats>>> contentDataAdapterProvider;

  public DashboardDataAdapter_Factory(
      Provider<IDataAdapter<List<Feature>>> sideMenuDataIDataAdapterProvider,
      Provider<IDataAdapter<DashboardToolbarData>> toolbarDataIDataAdapterProvider,
      Provider<IDataAdapter<List<FeatureWithStats>>> contentDataAdapterProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only at the first get.
    assert sideMenuDataIDataAdapterProvider != null;
    this.sideMenuDataIDataAdapterProvider = sideMenuDataIDataAdapterProvider;
    assert toolbarDataIDataAdapterProvider != null;
    this.toolbarDataIDataAdapterProvider = toolbarDataIDataAdapterProvider;
    assert contentDataAdapterProvider != null;
    this.contentDataAdapterProvider = contentDataAdapterProvider;
  }

  @Override
  public DashboardDataAdapter get() {
    // Nothing is cached: every call returns a new adapter, with arguments in constructor order of
    // side menu, toolbar, then content.
    return new DashboardDataAdapter(
        sideMenuDataIDataAdapterProvider.get(),
        toolbarDataIDataAdapterProvider.get(),
        contentDataAdapterProvider.get());
  }

  /**
   * Returns the same factory the constructor would build, typed as the Dagger Factory interface.
   */
  public static Factory<DashboardDataAdapter> create(
      Provider<IDataAdapter<List<Feature>>> sideMenuDataIDataAdapterProvider,
      Provider<IDataAdapter<DashboardToolbarData>> toolbarDataIDataAdapterProvider,
      Provider<IDataAdapter<List<FeatureWithStats>>> contentDataAdapterProvider) {
    return new DashboardDataAdapter_Factory(
        sideMenuDataIDataAdapterProvider,
        toolbarDataIDataAdapterProvider,
        contentDataAdapterProvider);
  }
}
