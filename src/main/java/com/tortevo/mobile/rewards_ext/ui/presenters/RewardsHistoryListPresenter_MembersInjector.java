package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsHistoryNavigation;
import dagger.MembersInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RewardsHistoryListPresenter_MembersInjector
    implements MembersInjector<RewardsHistoryListPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IRewardsHistoryNavigation> navigationProvider;

  public RewardsHistoryListPresenter_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsHistoryNavigation> navigationProvider) {
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RewardsHistoryListPresenter> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsHistoryNavigation> navigationProvider) {
    return new RewardsHistoryListPresenter_MembersInjector(
        analyticsTrackerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RewardsHistoryListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.navigation = navigationProvider.get();
  }

  public static void injectAnalyticsTracker(
      RewardsHistoryListPresenter instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectNavigation(
      RewardsHistoryListPresenter instance,
      Provider<IRewardsHistoryNavigation> navigationProvider) {
    instance.navigation = navigationProvider.get();
  }
}
