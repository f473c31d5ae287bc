/*
 * Supplies ShippingConfirmationPresenter instances for Dagger. Each get() takes a use case, an
 * analytics tracker and a navigation from their providers, constructs the presenter, then applies
 * the members injector to it. create offers a static way to build the factory.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingConfirmationNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingConfirmationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShippingConfirmationPresenter_Factory implements Factory<ShippingConfirmationPresenter> {
  private final MembersInjector<ShippingConfirmationPresenter> shippingConfirmationPresenterMembersInjector;

  private final Provider<IShippingConfirmationUseCase> useCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IShippingConfirmationNavigation> navigationProvider;

  public ShippingConfirmationPresenter_Factory(
      MembersInjector<ShippingConfirmationPresenter> shippingConfirmationPresenterMembersInjector,
      Provider<IShippingConfirmationUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShippingConfirmationNavigation> navigationProvider) {
    // These asserts are skipped unless assertions are enabled, so null arguments are not always
    // rejected here.
    assert shippingConfirmationPresenterMembersInjector != null;
    this.shippingConfirmationPresenterMembersInjector = shippingConfirmationPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ShippingConfirmationPresenter get() {
    // The argument order follows the presenter's constructor: use case, then tracker, then
    // navigation. Each call yields a new presenter.
    return MembersInjectors.injectMembers(
        shippingConfirmationPresenterMembersInjector,
        new ShippingConfirmationPresenter(
            useCaseProvider.get(), analyticsTrackerProvider.get(), navigationProvider.get()));
  }

  /**
   * Same result as the constructor, typed as Factory.
   */
  public static Factory<ShippingConfirmationPresenter> create(
      MembersInjector<ShippingConfirmationPresenter> shippingConfirmationPresenterMembersInjector,
      Provider<IShippingConfirmationUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShippingConfirmationNavigation> navigationProvider) {
    return new ShippingConfirmationPresenter_Factory(
        shippingConfirmationPresenterMembersInjector,
        useCaseProvider,
        analyticsTrackerProvider,
        navigationProvider);
  }
}
