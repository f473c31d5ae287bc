/*
 * Builds a new ForceUpdatePresenter on each get(). It pulls a navigation and an analytics tracker
 * from their providers and calls the constructor with them. It then passes the instance to the
 * members injector, so any field or method injection declared on the presenter or its base class
 * is applied before the presenter is returned. Nothing is cached.
 */
package com.tortevo.mobile.force_update.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.force_update.navigation.IForceUpdateNavigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForceUpdatePresenter_Factory implements Factory<ForceUpdatePresenter> {
  /**
   * Applies the injections that the constructor does not cover. injectMembers returns the same
   * instance it was given.
   */
  private final MembersInjector<ForceUpdatePresenter> forceUpdatePresenterMembersInjector;
  private final Provider<IForceUpdateNavigation> navigationProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  
  public ForceUpdatePresenter_Factory(MembersInjector<ForceUpdatePresenter> forceUpdatePresenterMembersInjector, Provider<IForceUpdateNavigation> navigationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    // These asserts take effect only when assertions are enabled.
    assert forceUpdatePresenterMembersInjector != null;
    this.forceUpdatePresenterMembersInjector = forceUpdatePresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ForceUpdatePresenter get() {  
    // The providers are called in constructor-argument order: navigation first, then the tracker.
    return MembersInjectors.injectMembers(forceUpdatePresenterMembersInjector, new ForceUpdatePresenter(navigationProvider.get(), analyticsTrackerProvider.get()));
  }

  public static Factory<ForceUpdatePresenter> create(MembersInjector<ForceUpdatePresenter> forceUpdatePresenterMembersInjector, Provider<IForceUpdateNavigation> navigationProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {  
    return new ForceUpdatePresenter_Factory(forceUpdatePresenterMembersInjector, navigationProvider, analyticsTrackerProvider);
  }
}
