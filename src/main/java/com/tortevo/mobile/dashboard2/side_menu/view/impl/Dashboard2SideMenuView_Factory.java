/*
 * Dagger factory for Dashboard2SideMenuView. Each call to get() constructs a new view from
 * whatever the adapter and layout-manager providers return at that moment. It then runs the
 * members injector on the view and returns the result. The static create method only wraps the
 * constructor.
 */
package com.tortevo.mobile.dashboard2.side_menu.view.impl;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2SideMenuView_Factory implements Factory<Dashboard2SideMenuView> {
  private final MembersInjector<Dashboard2SideMenuView> dashboard2SideMenuViewMembersInjector;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public Dashboard2SideMenuView_Factory(
      MembersInjector<Dashboard2SideMenuView> dashboard2SideMenuViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // These null checks are assert statements, so they run only when assertions are enabled;
    // otherwise a null dependency surfaces later, when get() dereferences it.
    assert dashboard2SideMenuViewMembersInjector != null;
    this.dashboard2SideMenuViewMembersInjector = dashboard2SideMenuViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public Dashboard2SideMenuView get() {
    // Constructor injection happens first, and field and method injection through the members
    // injector follows on the finished instance.
    return MembersInjectors.injectMembers(
        dashboard2SideMenuViewMembersInjector,
        new Dashboard2SideMenuView(adapterProvider.get(), layoutManagerProvider.get()));
  }

  public static Factory<Dashboard2SideMenuView> create(
      MembersInjector<Dashboard2SideMenuView> dashboard2SideMenuViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new Dashboard2SideMenuView_Factory(
        dashboard2SideMenuViewMembersInjector, adapterProvider, layoutManagerProvider);
  }
}
