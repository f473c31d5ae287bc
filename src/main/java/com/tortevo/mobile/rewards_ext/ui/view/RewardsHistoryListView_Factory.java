/*
 * Builds RewardsHistoryListView objects for Dagger. Each get() asks its four providers for a
 * layout resource id, an adapter, a scroll analytics helper and a layout manager. It passes them
 * to the view's constructor in that order, then runs the members injector on the new view and
 * returns it. The factory keeps providers rather than values, so every get() calls each provider
 * again; whether instances are shared depends on how those providers are scoped. create() is a
 * static shortcut to the constructor with the same arguments.
 */
package com.tortevo.mobile.rewards_ext.ui.view;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardsHistoryListView_Factory implements Factory<RewardsHistoryListView> {
  private final MembersInjector<RewardsHistoryListView> rewardsHistoryListViewMembersInjector;

  private final Provider<Integer> layoutResIdProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public RewardsHistoryListView_Factory(
      MembersInjector<RewardsHistoryListView> rewardsHistoryListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException on the first get().
    assert rewardsHistoryListViewMembersInjector != null;
    this.rewardsHistoryListViewMembersInjector = rewardsHistoryListViewMembersInjector;
    assert layoutResIdProvider != null;
    this.layoutResIdProvider = layoutResIdProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RewardsHistoryListView get() {
    // Constructor injection happens first, then field and method injection; injectMembers hands
    // back the same instance it was given.
    return MembersInjectors.injectMembers(
        rewardsHistoryListViewMembersInjector,
        new RewardsHistoryListView(
            layoutResIdProvider.get(),
            adapterProvider.get(),
            listScrollAnalyticsHelperProvider.get(),
            layoutManagerProvider.get()));
  }

  public static Factory<RewardsHistoryListView> create(
      MembersInjector<RewardsHistoryListView> rewardsHistoryListViewMembersInjector,
      Provider<Integer> layoutResIdProvider,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new RewardsHistoryListView_Factory(
        rewardsHistoryListViewMembersInjector,
        layoutResIdProvider,
        adapterProvider,
        listScrollAnalyticsHelperProvider,
        layoutManagerProvider);
  }
}
