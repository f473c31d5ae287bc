/*
 * Creates RewardsListPresenter instances for Dagger from six providers and a members injector.
 * Each get() takes one value from every provider, passes them to the presenter's constructor in
 * its parameter order, then runs the members injector on the new presenter and returns it. create
 * is a static shortcut to the constructor. The presenter's constructor reads the point balance
 * from the points use case, so building a presenter calls into that use case straight away.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IPointsUseCase;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardsUseCase;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class RewardsListPresenter_Factory implements Factory<RewardsListPresenter> {
  private final MembersInjector<RewardsListPresenter> rewardsListPresenterMembersInjector;

  private final Provider<IRewardsUseCase<List<Reward>>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IRewardsNavigation> navigationProvider;

  private final Provider<IPointsUseCase> pointsUseCaseProvider;

  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;

  /**
   * Supplies the network check the presenter uses when a finished load comes back empty.
   */
  private final Provider<INetworkInfo> networkInfoProvider;

  public RewardsListPresenter_Factory(
      MembersInjector<RewardsListPresenter> rewardsListPresenterMembersInjector,
      Provider<IRewardsUseCase<List<Reward>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsNavigation> navigationProvider,
      Provider<IPointsUseCase> pointsUseCaseProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
            Provider<INetworkInfo> networkInfoProvider) {
    // The null checks are Java asserts, so they do nothing unless assertions are enabled. A null
    // provider then fails only when get() calls it.
    assert rewardsListPresenterMembersInjector != null;
    this.rewardsListPresenterMembersInjector = rewardsListPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert pointsUseCaseProvider != null;
    this.pointsUseCaseProvider = pointsUseCaseProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public RewardsListPresenter get() {
    // Each call builds a new presenter from values freshly requested from the providers. The
    // argument order must match the constructor's, which puts the points use case before the
    // scroll helper and the network info last.
    return MembersInjectors.injectMembers(
        rewardsListPresenterMembersInjector,
        new RewardsListPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            pointsUseCaseProvider.get(),
            listScrollAnalyticsHelperProvider.get(),
                networkInfoProvider.get()));
  }

  /**
   * Wraps the constructor so callers depend only on the Factory type.
   */
  public static Factory<RewardsListPresenter> create(
      MembersInjector<RewardsListPresenter> rewardsListPresenterMembersInjector,
      Provider<IRewardsUseCase<List<Reward>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsNavigation> navigationProvider,
      Provider<IPointsUseCase> pointsUseCaseProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
            Provider<INetworkInfo> networkInfoProvider) {
    return new RewardsListPresenter_Factory(
        rewardsListPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        pointsUseCaseProvider,
        listScrollAnalyticsHelperProvider,
            networkInfoProvider);
  }
}
