/*
 * Assembles a RewardsListView from three collaborators: a RecyclerView adapter, a
 * ListScrollAnalyticsHelper and a RecyclerView layout manager. Each get() asks the three providers
 * for fresh values and passes them to RewardVouchersListModule.provideRewardsListView. A null view
 * is rejected with a NullPointerException. The static create() takes the same four inputs in the
 * same order as the constructor.
 */
package com.tortevo.mobile.rewards_ext.ui;

import android.support.v7.widget.RecyclerView;

import com.tortevo.mobile.rewards_ext.ui.view.RewardsListView;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardVouchersListModule_ProvideRewardsListViewFactory
    implements Factory<RewardsListView> {
  private final RewardVouchersListModule module;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;

  /**
   * A RecyclerView layout manager can be attached to only one RecyclerView. Whether repeated get()
   * calls reuse one therefore depends on how this provider is scoped.
   */
  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public RewardVouchersListModule_ProvideRewardsListViewFactory(
      RewardVouchersListModule module,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // Each assert is active only when assertions are enabled. Without them, any null provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  @Override
  public RewardsListView get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: adapter,
    // then analytics helper, then layout manager. If one throws, the later providers are never
    // called.
    return Preconditions.checkNotNull(
        module.provideRewardsListView(
            adapterProvider.get(), listScrollAnalyticsHelperProvider.get(), layoutManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsListView> create(
      RewardVouchersListModule module,
      Provider<RecyclerView.Adapter> adapterProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new RewardVouchersListModule_ProvideRewardsListViewFactory(
        module, adapterProvider, listScrollAnalyticsHelperProvider, layoutManagerProvider);
  }
}
