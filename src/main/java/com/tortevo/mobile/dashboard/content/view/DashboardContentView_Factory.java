/*
 * Supplies DashboardContentView instances for Dagger. Each get() builds a new view from the
 * current values of the adapter, layout manager and item decoration providers, then runs the
 * members injector on it and returns that view. The four dependencies are fixed at construction
 * and shared by every call, and create is a static equivalent of the constructor.
 */
package com.tortevo.mobile.dashboard.content.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardContentView_Factory implements Factory<DashboardContentView> {
  private final MembersInjector<DashboardContentView> dashboardContentViewMembersInjector;
  private final Provider<RecyclerView.Adapter> adapterProvider;
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  public DashboardContentView_Factory(
      MembersInjector<DashboardContentView> dashboardContentViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    assert dashboardContentViewMembersInjector != null;
    this.dashboardContentViewMembersInjector = dashboardContentViewMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
  }

  @Override
  public DashboardContentView get() {
    // Constructor injection comes first and member injection second; the view's components are not
    // set up here, so initViewComponents is still needed before use.
    return MembersInjectors.injectMembers(
        dashboardContentViewMembersInjector,
        new DashboardContentView(
            adapterProvider.get(), layoutManagerProvider.get(), itemDecorationProvider.get()));
  }

  /**
   * Returns the same factory the constructor would, typed as Factory.
   */
  public static Factory<DashboardContentView> create(
      MembersInjector<DashboardContentView> dashboardContentViewMembersInjector,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider,
      Provider<RecyclerView.ItemDecoration> itemDecorationProvider) {
    return new DashboardContentView_Factory(dashboardContentViewMembersInjector, adapterProvider, layoutManagerProvider, itemDecorationProvider);
  }
}
