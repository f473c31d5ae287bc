/*
 * Creates ShippingPresenter instances for Dagger. Each get() call takes one value from every
 * provider, passes them to the constructor in its parameter order, then hands the new presenter to
 * the members injector before returning it. The static create method builds the same factory as
 * the constructor but returns it typed as a plain Factory.
 */
package com.tortevo.mobile.rewards_ext.ui.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.rewards_ext.model.Reward;
import com.tortevo.mobile.rewards_ext.ui.navigation.IShippingNavigation;
import com.tortevo.mobile.rewards_ext.ui.usecases.IShippingUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShippingPresenter_Factory implements Factory<ShippingPresenter> {
  private final MembersInjector<ShippingPresenter> shippingPresenterMembersInjector;

  private final Provider<IShippingUseCase> useCaseProvider;

  private final Provider<ShippingFormDataValidators> formDataValidatorsProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IShippingNavigation> navigationProvider;

  /**
   * Read once per presenter in get(); it becomes the reward attached to the shipping information.
   */
  private final Provider<Reward> shippingRewardProvider;

  public ShippingPresenter_Factory(
      MembersInjector<ShippingPresenter> shippingPresenterMembersInjector,
      Provider<IShippingUseCase> useCaseProvider,
      Provider<ShippingFormDataValidators> formDataValidatorsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShippingNavigation> navigationProvider,
      Provider<Reward> shippingRewardProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored here and fails on the first get() call.
    assert shippingPresenterMembersInjector != null;
    this.shippingPresenterMembersInjector = shippingPresenterMembersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert formDataValidatorsProvider != null;
    this.formDataValidatorsProvider = formDataValidatorsProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert shippingRewardProvider != null;
    this.shippingRewardProvider = shippingRewardProvider;
  }

  @Override
  public ShippingPresenter get() {
    // The factory keeps no instance, so each call yields a separate presenter with its own form
    // and error state; members injection runs on that new object before it is returned.
    return MembersInjectors.injectMembers(
        shippingPresenterMembersInjector,
        new ShippingPresenter(
            useCaseProvider.get(),
            formDataValidatorsProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            shippingRewardProvider.get()));
  }

  public static Factory<ShippingPresenter> create(
      MembersInjector<ShippingPresenter> shippingPresenterMembersInjector,
      Provider<IShippingUseCase> useCaseProvider,
      Provider<ShippingFormDataValidators> formDataValidatorsProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IShippingNavigation> navigationProvider,
      Provider<Reward> shippingRewardProvider) {
    return new ShippingPresenter_Factory(
        shippingPresenterMembersInjector,
        useCaseProvider,
        formDataValidatorsProvider,
        analyticsTrackerProvider,
        navigationProvider,
        shippingRewardProvider);
  }
}
