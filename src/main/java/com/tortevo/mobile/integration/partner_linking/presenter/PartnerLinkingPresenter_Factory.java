/*
 * Builds a fresh PartnerLinkingPresenter on each get() call, pulling navigation, tracker and
 * arguments from their providers at that moment and then running the members injector on the new
 * instance. Nothing is cached, so two get() calls give two presenters, which may hold different
 * arguments if the arguments provider returns different values.
 */
package com.tortevo.mobile.integration.partner_linking.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.integration.partner_linking.navigation.IPartnerLinkingNavigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PartnerLinkingPresenter_Factory implements Factory<PartnerLinkingPresenter> {
  private final MembersInjector<PartnerLinkingPresenter> partnerLinkingPresenterMembersInjector;

  private final Provider<IPartnerLinkingNavigation> navigationProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PartnerLinkingPresenter.Arguments> argumentsProvider;

  public PartnerLinkingPresenter_Factory(
      MembersInjector<PartnerLinkingPresenter> partnerLinkingPresenterMembersInjector,
      Provider<IPartnerLinkingNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PartnerLinkingPresenter.Arguments> argumentsProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException inside get().
    assert partnerLinkingPresenterMembersInjector != null;
    this.partnerLinkingPresenterMembersInjector = partnerLinkingPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public PartnerLinkingPresenter get() {
    // Constructor arguments are resolved first; the members injector then completes the built
    // presenter before it is returned.
    return MembersInjectors.injectMembers(
        partnerLinkingPresenterMembersInjector,
        new PartnerLinkingPresenter(
            navigationProvider.get(),
            analyticsTrackerProvider.get(),
            argumentsProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, keeping callers on the Factory interface.
   */
  public static Factory<PartnerLinkingPresenter> create(
      MembersInjector<PartnerLinkingPresenter> partnerLinkingPresenterMembersInjector,
      Provider<IPartnerLinkingNavigation> navigationProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PartnerLinkingPresenter.Arguments> argumentsProvider) {
    return new PartnerLinkingPresenter_Factory(
        partnerLinkingPresenterMembersInjector,
        navigationProvider,
        analyticsTrackerProvider,
        argumentsProvider);
  }
}
