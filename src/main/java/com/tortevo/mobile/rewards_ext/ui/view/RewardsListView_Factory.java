/*
 * Supplies RewardsListView objects for Dagger. get() draws a layout resource id, an adapter, a
 * CanScrollDelegate, a scroll analytics helper and a layout manager from their providers. It calls
 * the view constructor with them in that order, then applies the members injector before returning
 * the view. Only providers are stored, so each get() queries all five again, and sharing of
 * instances across views depends on those providers' scopes. create() forwards its arguments
 * unchanged to the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.rewards_ext.ui.widget.SwipeRefreshLayoutWithScrollMonitor;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardsListView_Factory implements Factory<RewardsListView> {
  private final MembersInjector<RewardsListView> rewardsListViewMembersInjector;

  private final Provider<Integer> layoutResIdProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * The delegate ends up on the SwipeRefreshLayoutWithScrollMonitor that the view wires in
   * initPullToRefresh.
   */
  private final Provider<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> canScrollDelegateProvider;

  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public RewardsListView_Factory(
      MembersInjector<RewardsListView> rewardsListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> canScrollDelegateProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // Assertions are off by default, so a null provider is normally stored as is and only fails
    // with a NullPointerException inside get().
    assert rewardsListViewMembersInjector != null;
    this.rewardsListViewMembersInjector = rewardsListViewMembersInjector;
    assert layoutResIdProvider != null;
    this.layoutResIdProvider = layoutResIdProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert canScrollDelegateProvider != null;
    this.canScrollDelegateProvider = canScrollDelegateProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RewardsListView get() {
    // The view exists before injectMembers runs, so anything set by member injection is not yet
    // available inside its constructor.
    return MembersInjectors.injectMembers(
        rewardsListViewMembersInjector,
        new RewardsListView(
            layoutResIdProvider.get(),
            adapterProvider.get(),
            canScrollDelegateProvider.get(),
            listScrollAnalyticsHelperProvider.get(),
            layoutManagerProvider.get()));
  }

  public static Factory<RewardsListView> create(
      MembersInjector<RewardsListView> rewardsListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<SwipeRefreshLayoutWithScrollMonitor.CanScrollDelegate> canScrollDelegateProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new RewardsListView_Factory(
        rewardsListViewMembersInjector,
        layoutResIdProvider,
        adapterProvider,
        canScrollDelegateProvider,
        listScrollAnalyticsHelperProvider,
        layoutManagerProvider);
  }
}
