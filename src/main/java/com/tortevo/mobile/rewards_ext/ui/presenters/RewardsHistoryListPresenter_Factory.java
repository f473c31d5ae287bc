/*
 * Builds RewardsHistoryListPresenter instances for Dagger. It holds one Provider for each
 * constructor argument plus a MembersInjector for the presenter. Each get() call pulls one value
 * from every provider, constructs the presenter, runs the members injector on it and returns it.
 * The static create method only wraps the constructor, so callers can depend on the Factory type
 * alone.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.model.LoadingMonitor;
import com.tortevo.mobile.rewards_ext.model.RewardHistoryItem;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsHistoryUseCase;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class RewardsHistoryListPresenter_Factory implements Factory<RewardsHistoryListPresenter> {
  private final MembersInjector<RewardsHistoryListPresenter> rewardsHistoryListPresenterMembersInjector;

  private final Provider<IRewardsHistoryUseCase<List<RewardHistoryItem>>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IRewardsHistoryNavigation> navigationProvider;

  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;

  private final Provider<LoadingMonitor> loadingMonitorProvider;

  /**
   * The null checks are Java asserts, so they run only when assertions are enabled. With
   * assertions off, a null provider is stored and the failure shows up as a NullPointerException
   * in get().
   */
  public RewardsHistoryListPresenter_Factory(
      MembersInjector<RewardsHistoryListPresenter> rewardsHistoryListPresenterMembersInjector,
      Provider<IRewardsHistoryUseCase<List<RewardHistoryItem>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsHistoryNavigation> navigationProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<LoadingMonitor> loadingMonitorProvider) {
    assert rewardsHistoryListPresenterMembersInjector != null;
    this.rewardsHistoryListPresenterMembersInjector = rewardsHistoryListPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert loadingMonitorProvider != null;
    this.loadingMonitorProvider = loadingMonitorProvider;
  }

  @Override
  public RewardsHistoryListPresenter get() {
    // Provider values are fetched on every call, in the constructor's parameter order, so each
    // call yields a separate presenter. Whether its dependencies are shared depends on the
    // providers. The members injector runs after the constructor, so it can overwrite the tracker
    // and navigation fields the constructor already set.
    return MembersInjectors.injectMembers(
        rewardsHistoryListPresenterMembersInjector,
        new RewardsHistoryListPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            listScrollAnalyticsHelperProvider.get(),
            loadingMonitorProvider.get()));
  }

  /**
   * Same result as calling the constructor, returned as the Factory interface type.
   */
  public static Factory<RewardsHistoryListPresenter> create(
      MembersInjector<RewardsHistoryListPresenter> rewardsHistoryListPresenterMembersInjector,
      Provider<IRewardsHistoryUseCase<List<RewardHistoryItem>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsHistoryNavigation> navigationProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<LoadingMonitor> loadingMonitorProvider) {
    return new RewardsHistoryListPresenter_Factory(
        rewardsHistoryListPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        listScrollAnalyticsHelperProvider,
        loadingMonitorProvider);
  }
}
