/*
 * Dagger factory for Dashboard2SideMenuListAdapter: create stores the members injector and the
 * view binder provider. Each get call builds a new adapter around the binder the provider returns,
 * then applies members injection to it before handing it out.
 */
package com.tortevo.mobile.dashboard2.side_menu.adapter;

import com.tortevo.mobile.core.model.features.Feature;
import com.tortevo.mobile.core.presentation.adapter.ViewBinder;
import com.tortevo.mobile.dashboard2.side_menu.view.impl.Dashboard2SideMenuListItemView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2SideMenuListAdapter_Factory implements Factory<Dashboard2SideMenuListAdapter> {
  private final MembersInjector<Dashboard2SideMenuListAdapter>
      dashboard2SideMenuListAdapterMembersInjector;

  private final Provider<ViewBinder<Dashboard2SideMenuListItemView, Feature>> viewBinderProvider;

  public Dashboard2SideMenuListAdapter_Factory(
      MembersInjector<Dashboard2SideMenuListAdapter> dashboard2SideMenuListAdapterMembersInjector,
      Provider<ViewBinder<Dashboard2SideMenuListItemView, Feature>> viewBinderProvider) {
    // Java asserts, checked only with assertions enabled; a null argument otherwise surfaces only
    // when get runs.
    assert dashboard2SideMenuListAdapterMembersInjector != null;
    this.dashboard2SideMenuListAdapterMembersInjector = dashboard2SideMenuListAdapterMembersInjector;
    assert viewBinderProvider != null;
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public Dashboard2SideMenuListAdapter get() {
    // The binder is fetched on each get call, so whether adapters share one binder depends on that
    // provider.
    return MembersInjectors.injectMembers(
        dashboard2SideMenuListAdapterMembersInjector,
        new Dashboard2SideMenuListAdapter(viewBinderProvider.get()));
  }

  /**
   * Takes the same arguments as the constructor; no provider is called until get.
   */
  public static Factory<Dashboard2SideMenuListAdapter> create(
      MembersInjector<Dashboard2SideMenuListAdapter> dashboard2SideMenuListAdapterMembersInjector,
      Provider<ViewBinder<Dashboard2SideMenuListItemView, Feature>> viewBinderProvider) {
    return new Dashboard2SideMenuListAdapter_Factory(
        dashboard2SideMenuListAdapterMembersInjector, viewBinderProvider);
  }
}
