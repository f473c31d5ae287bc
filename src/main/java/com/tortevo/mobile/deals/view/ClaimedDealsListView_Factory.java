/*
 * Builds ClaimedDealsListView instances for Dagger. Each get call pulls a layout resource id, an
 * adapter and a layout manager from their providers and constructs the view with them. It then
 * applies the members injector before returning the view, so injected members are set only after
 * the constructor has run. create returns a new factory over the same four dependencies.
 */
package com.tortevo.mobile.deals.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClaimedDealsListView_Factory implements Factory<ClaimedDealsListView> {
  private final MembersInjector<ClaimedDealsListView> claimedDealsListViewMembersInjector;

  private final Provider<Integer> layoutResIdProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public ClaimedDealsListView_Factory(
      MembersInjector<ClaimedDealsListView> claimedDealsListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // These null checks take effect only when assertions are enabled.
    assert claimedDealsListViewMembersInjector != null;
    this.claimedDealsListViewMembersInjector = claimedDealsListViewMembersInjector;
    assert layoutResIdProvider != null;
    this.layoutResIdProvider = layoutResIdProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public ClaimedDealsListView get() {
    // The Integer from layoutResIdProvider is unboxed into the constructor's int parameter, so a
    // provider returning null throws NullPointerException here.
    return MembersInjectors.injectMembers(
        claimedDealsListViewMembersInjector,
        new ClaimedDealsListView(
            layoutResIdProvider.get(), adapterProvider.get(), layoutManagerProvider.get()));
  }

  public static Factory<ClaimedDealsListView> create(
      MembersInjector<ClaimedDealsListView> claimedDealsListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new ClaimedDealsListView_Factory(
        claimedDealsListViewMembersInjector,
        layoutResIdProvider,
        adapterProvider,
        layoutManagerProvider);
  }
}
