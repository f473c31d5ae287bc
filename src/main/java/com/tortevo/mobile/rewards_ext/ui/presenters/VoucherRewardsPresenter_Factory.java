/*
 * Creates VoucherRewardsPresenter instances for Dagger. Each get() call takes one value from every
 * provider, passes them to the constructor in its parameter order, then hands the new presenter to
 * the members injector before returning it. The static create method builds the same factory as
 * the constructor but returns it typed as a plain Factory.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.model.RewardOrder;
import com.tortevo.mobile.rewards_ext.ui.navigation.IRewardVouchersNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.INetworkInfo;
import com.tortevo.mobile.rewards_ext.ui.usecases.IRewardVouchersUseCase;
import com.tortevo.mobile.rewards_ext.utils.ListScrollAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class VoucherRewardsPresenter_Factory implements Factory<VoucherRewardsPresenter> {
  private final MembersInjector<VoucherRewardsPresenter> voucherRewardsPresenterMembersInjector;

  /**
   * Typed to the use case producing List<RewardOrder>, the exact type the presenter's constructor
   * passes to its base list presenter.
   */
  private final Provider<IRewardVouchersUseCase<List<RewardOrder>>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IRewardVouchersNavigation> navigationProvider;

  /**
   * Whatever helper this provider returns is the one the presenter registers itself on and resets.
   */
  private final Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider;

  private final Provider<INetworkInfo> networkInfoProvider;

  public VoucherRewardsPresenter_Factory(
      MembersInjector<VoucherRewardsPresenter> voucherRewardsPresenterMembersInjector,
      Provider<IRewardVouchersUseCase<List<RewardOrder>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardVouchersNavigation> navigationProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<INetworkInfo> networkInfoProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails on the first get() call.
    assert voucherRewardsPresenterMembersInjector != null;
    this.voucherRewardsPresenterMembersInjector = voucherRewardsPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert listScrollAnalyticsHelperProvider != null;
    this.listScrollAnalyticsHelperProvider = listScrollAnalyticsHelperProvider;
    assert networkInfoProvider != null;
    this.networkInfoProvider = networkInfoProvider;
  }

  @Override
  public VoucherRewardsPresenter get() {
    // The class is annotated @FragmentScope, but this factory holds no instance, so every call
    // here builds a separate presenter.
    return MembersInjectors.injectMembers(
        voucherRewardsPresenterMembersInjector,
        new VoucherRewardsPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            listScrollAnalyticsHelperProvider.get(),
            networkInfoProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor, so swapping one call for the
   * other changes nothing.
   */
  public static Factory<VoucherRewardsPresenter> create(
      MembersInjector<VoucherRewardsPresenter> voucherRewardsPresenterMembersInjector,
      Provider<IRewardVouchersUseCase<List<RewardOrder>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IRewardVouchersNavigation> navigationProvider,
      Provider<ListScrollAnalyticsHelper> listScrollAnalyticsHelperProvider,
      Provider<INetworkInfo> networkInfoProvider) {
    return new VoucherRewardsPresenter_Factory(
        voucherRewardsPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        listScrollAnalyticsHelperProvider,
        networkInfoProvider);
  }
}
