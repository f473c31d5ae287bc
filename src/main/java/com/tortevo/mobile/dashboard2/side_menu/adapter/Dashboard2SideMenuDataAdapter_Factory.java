/*
 * Dagger factory that builds a Dashboard2SideMenuDataAdapter from three providers and then runs
 * the members injector on it. create wraps the four dependencies in a factory. Each get call pulls
 * fresh values from the providers, calls the constructor and returns the injected instance, and no
 * instance is cached here.
 */
package com.tortevo.mobile.dashboard2.side_menu.adapter;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard2.side_menu.viewmodel.SideMenuViewModel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class Dashboard2SideMenuDataAdapter_Factory implements Factory<Dashboard2SideMenuDataAdapter> {
  private final MembersInjector<Dashboard2SideMenuDataAdapter>
      dashboard2SideMenuDataAdapterMembersInjector;

  private final Provider<IDataView2<SideMenuViewModel>> viewProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<IDataAdapter<List<Feature>>> featureDataAdapterProvider;

  public Dashboard2SideMenuDataAdapter_Factory(
      MembersInjector<Dashboard2SideMenuDataAdapter> dashboard2SideMenuDataAdapterMembersInjector,
      Provider<IDataView2<SideMenuViewModel>> viewProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IDataAdapter<List<Feature>>> featureDataAdapterProvider) {
    // These null checks are Java asserts, so they run only when assertions are enabled; otherwise
    // a null provider fails later, inside get.
    assert dashboard2SideMenuDataAdapterMembersInjector != null;
    this.dashboard2SideMenuDataAdapterMembersInjector = dashboard2SideMenuDataAdapterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert featureDataAdapterProvider != null;
    this.featureDataAdapterProvider = featureDataAdapterProvider;
  }

  @Override
  public Dashboard2SideMenuDataAdapter get() {
    // The constructor runs before members injection, so the injector sees a fully built adapter;
    // the argument order must match the constructor's order of view, brand config and feature
    // adapter.
    return MembersInjectors.injectMembers(
        dashboard2SideMenuDataAdapterMembersInjector,
        new Dashboard2SideMenuDataAdapter(
            viewProvider.get(), brandConfigProvider.get(), featureDataAdapterProvider.get()));
  }

  /**
   * Static entry point that takes the same four arguments as the constructor; it only wraps them
   * and calls no provider yet.
   */
  public static Factory<Dashboard2SideMenuDataAdapter> create(
      MembersInjector<Dashboard2SideMenuDataAdapter> dashboard2SideMenuDataAdapterMembersInjector,
      Provider<IDataView2<SideMenuViewModel>> viewProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<IDataAdapter<List<Feature>>> featureDataAdapterProvider) {
    return new Dashboard2SideMenuDataAdapter_Factory(
        dashboard2SideMenuDataAdapterMembersInjector,
        viewProvider,
        brandConfigProvider,
        featureDataAdapterProvider);
  }
}
