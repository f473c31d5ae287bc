package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardsNavigation;
import dagger.MembersInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RewardsListPresenter_MembersInjector
    implements MembersInjector<RewardsListPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IRewardsNavigation> navigationProvider;

  public RewardsListPresenter_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsNavigation> navigationProvider) {
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<RewardsListPresenter> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardsNavigation> navigationProvider) {
    return new RewardsListPresenter_MembersInjector(analyticsTrackerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(RewardsListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.navigation = navigationProvider.get();
  }

  public static void injectAnalyticsTracker(
      RewardsListPresenter instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectNavigation(
      RewardsListPresenter instance, Provider<IRewardsNavigation> navigationProvider) {
    instance.navigation = navigationProvider.get();
  }
}
