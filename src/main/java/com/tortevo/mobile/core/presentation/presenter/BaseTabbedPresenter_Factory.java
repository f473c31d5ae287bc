/*
 * Dagger factory for BaseTabbedPresenter. Each get call reads the tracker and event array from
 * their providers, constructs a new presenter, and runs the members injector on it before
 * returning it. Nothing is cached, so every call yields a separate instance. The static create
 * method is the entry point that builds the factory from the three dependencies.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.presentation.view.IComponentView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseTabbedPresenter_Factory<V extends IComponentView> implements Factory<BaseTabbedPresenter<V>> {
  private final MembersInjector<BaseTabbedPresenter<V>> baseTabbedPresenterMembersInjector;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<AnalyticsEvent[]> analyticsEventsProvider;

  public BaseTabbedPresenter_Factory(
      MembersInjector<BaseTabbedPresenter<V>> baseTabbedPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsEvent[]> analyticsEventsProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise null
    // arguments pass silently and fail later in get.
    assert baseTabbedPresenterMembersInjector != null;
    this.baseTabbedPresenterMembersInjector = baseTabbedPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert analyticsEventsProvider != null;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public BaseTabbedPresenter<V> get() {
    // The providers are queried on every call, so a provider that returns different values gives
    // each presenter its own tracker and events.
    return MembersInjectors.injectMembers(
        baseTabbedPresenterMembersInjector,
        new BaseTabbedPresenter<V>(analyticsTrackerProvider.get(), analyticsEventsProvider.get()));
  }

  /**
   * The caller fixes V, so one generated class serves every view type.
   */
  public static <V extends IComponentView> Factory<BaseTabbedPresenter<V>> create(
      MembersInjector<BaseTabbedPresenter<V>> baseTabbedPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AnalyticsEvent[]> analyticsEventsProvider) {  
      return new BaseTabbedPresenter_Factory<V>(baseTabbedPresenterMembersInjector, analyticsTrackerProvider, analyticsEventsProvider);
  }
}
