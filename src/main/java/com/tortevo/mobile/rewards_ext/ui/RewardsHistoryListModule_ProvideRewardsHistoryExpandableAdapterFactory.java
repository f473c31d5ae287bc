/*
 * Creates the expandable history adapter. Each get() pulls a RewardsHistoryListPresenter from the
 * provider and passes it to RewardsHistoryListModule.provideRewardsHistoryExpandableAdapter, which
 * wraps it in a new RewardsHistoryExpandableAdapter. A single shared adapter per fragment depends
 * on the @FragmentScope that surrounds this factory. A null adapter is rejected with a
 * NullPointerException.
 */
package com.tortevo.mobile.rewards_ext.ui;

import com.tortevo.mobile.rewards_ext.ui.adapter.RewardsHistoryExpandableAdapter;
import com.tortevo.mobile.rewards_ext.ui.presenters.RewardsHistoryListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RewardsHistoryListModule_ProvideRewardsHistoryExpandableAdapterFactory
    implements Factory<RewardsHistoryExpandableAdapter> {
  private final RewardsHistoryListModule module;

  /**
   * Asked once per get(). Every adapter built here receives whatever presenter instance this
   * provider returns at that moment.
   */
  private final Provider<RewardsHistoryListPresenter> historyListPresenterProvider;

  public RewardsHistoryListModule_ProvideRewardsHistoryExpandableAdapterFactory(
      RewardsHistoryListModule module,
      Provider<RewardsHistoryListPresenter> historyListPresenterProvider) {
    assert module != null;
    this.module = module;
    // Only checked with assertions on. A null provider otherwise fails in get().
    assert historyListPresenterProvider != null;
    this.historyListPresenterProvider = historyListPresenterProvider;
  }

  @Override
  public RewardsHistoryExpandableAdapter get() {
    return Preconditions.checkNotNull(
        module.provideRewardsHistoryExpandableAdapter(historyListPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsHistoryExpandableAdapter> create(
      RewardsHistoryListModule module,
      Provider<RewardsHistoryListPresenter> historyListPresenterProvider) {
    return new RewardsHistoryListModule_ProvideRewardsHistoryExpandableAdapterFactory(
        module, historyListPresenterProvider);
  }
}
