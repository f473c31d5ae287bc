/*
 * Builds ReferFriendAdvancedTabbedPresenter instances for dependency injection. It holds one
 * Provider per constructor argument, plus a MembersInjector. Each get() asks every provider for a
 * value, constructs a presenter with those values, then runs member injection on the new object
 * before returning it. The static create method is a shorthand for the constructor, typed as the
 * Factory interface.
 */
package com.tortevo.mobile.advanced_referrals.ui.tabbed.presenters;

import com.tortevo.mobile.advanced_referrals.ui.model.ReferralDynamicMessages;
import com.tortevo.mobile.advanced_referrals.ui.tabbed.navigation.IAdvancedReferralsNavigation;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReferFriendAdvancedTabbedPresenter_Factory implements Factory<ReferFriendAdvancedTabbedPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are set only
   * once its constructor has run.
   */
  private final MembersInjector<ReferFriendAdvancedTabbedPresenter> referFriendAdvancedTabbedPresenterMembersInjector;

  /**
   * Providers are stored here, not resolved; their values are fetched on each get() call.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages>> loadMessagesUseCaseProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<IAdvancedReferralsNavigation> navigationProvider;

  private final Provider<IDataAdapter<ReferralDynamicMessages>> dataAdapterProvider;

  public ReferFriendAdvancedTabbedPresenter_Factory(
      MembersInjector<ReferFriendAdvancedTabbedPresenter> referFriendAdvancedTabbedPresenterMembersInjector, 
      Provider<AnalyticsTracker> analyticsTrackerProvider, 
      Provider<ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages>> loadMessagesUseCaseProvider, 
      Provider<IFeaturesUseCase> featuresUseCaseProvider, 
      Provider<IAdvancedReferralsNavigation> navigationProvider, 
      Provider<IDataAdapter<ReferralDynamicMessages>> dataAdapterProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and surfaces as a NullPointerException on the first get().
    assert referFriendAdvancedTabbedPresenterMembersInjector != null;
    this.referFriendAdvancedTabbedPresenterMembersInjector = referFriendAdvancedTabbedPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert loadMessagesUseCaseProvider != null;
    this.loadMessagesUseCaseProvider = loadMessagesUseCaseProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert dataAdapterProvider != null;
    this.dataAdapterProvider = dataAdapterProvider;
  }

  @Override
  public ReferFriendAdvancedTabbedPresenter get() {
    // Each call constructs a new presenter, fetching provider values in constructor-parameter
    // order. injectMembers returns the same instance after injecting its members.
    return MembersInjectors.injectMembers(
        referFriendAdvancedTabbedPresenterMembersInjector,
        new ReferFriendAdvancedTabbedPresenter(
            analyticsTrackerProvider.get(), 
            loadMessagesUseCaseProvider.get(), 
            featuresUseCaseProvider.get(), 
            navigationProvider.get(), 
            dataAdapterProvider.get()));
  }

  /**
   * Returns the factory through its interface type, so callers depend only on
   * Factory<ReferFriendAdvancedTabbedPresenter>.
   */
  public static Factory<ReferFriendAdvancedTabbedPresenter> create(
      MembersInjector<ReferFriendAdvancedTabbedPresenter> referFriendAdvancedTabbedPresenterMembersInjector, 
      Provider<AnalyticsTracker> analyticsTrackerProvider, 
      Provider<ExecutableObservableUseCase<IFeaturesUseCase, ReferralDynamicMessages>> loadMessagesUseCaseProvider, 
      Provider<IFeaturesUseCase> featuresUseCaseProvider, 
      Provider<IAdvancedReferralsNavigation> navigationProvider, 
      Provider<IDataAdapter<ReferralDynamicMessages>> dataAdapterProvider) {
    return new ReferFriendAdvancedTabbedPresenter_Factory(
        referFriendAdvancedTabbedPresenterMembersInjector, 
        analyticsTrackerProvider, 
        loadMessagesUseCaseProvider, 
        featuresUseCaseProvider, 
        navigationProvider, 
        dataAdapterProvider);
  }
}
