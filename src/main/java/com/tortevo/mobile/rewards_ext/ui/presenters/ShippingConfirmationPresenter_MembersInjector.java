package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;
import dagger.MembersInjector;
import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ShippingConfirmationPresenter_MembersInjector
    implements MembersInjector<ShippingConfirmationPresenter> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IShippingConfirmationNavigation> navigationProvider;

  public ShippingConfirmationPresenter_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShippingConfirmationNavigation> navigationProvider) {
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<ShippingConfirmationPresenter> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShippingConfirmationNavigation> navigationProvider) {
    return new ShippingConfirmationPresenter_MembersInjector(
        analyticsTrackerProvider, navigationProvider);
  }

  @Override
  public void injectMembers(ShippingConfirmationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.navigation = navigationProvider.get();
  }

  public static void injectAnalyticsTracker(
      ShippingConfirmationPresenter instance, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }

  public static void injectNavigation(
      ShippingConfirmationPresenter instance,
      Provider<IShippingConfirmationNavigation> navigationProvider) {
    instance.navigation = navigationProvider.get();
  }
}
