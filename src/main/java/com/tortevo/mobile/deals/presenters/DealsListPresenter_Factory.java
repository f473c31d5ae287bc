/*
 * Builds DealsListPresenter instances for Dagger from a members injector and three providers. Each
 * get call takes the analytics tracker, the navigation and the load use case from their providers.
 * It passes them to the presenter's constructor in that order, applies the members injector to the
 * result and returns it. The static create method is a shorthand for the constructor.
 */
package com.tortevo.mobile.deals.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.usecases.observable.ILoadDataObservableUseCase;
import com.tortevo.mobile.deals.model.Deal;
import com.tortevo.mobile.deals.navigation.DealsItemNavigation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class DealsListPresenter_Factory implements Factory<DealsListPresenter> {
  /**
   * Applied after construction, for member injection.
   */
  private final MembersInjector<DealsListPresenter> dealsListPresenterMembersInjector;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DealsItemNavigation> navigationProvider;

  private final Provider<ILoadDataObservableUseCase<List<Deal>>> loadDealsUseCaseProvider;

  public DealsListPresenter_Factory(
      MembersInjector<DealsListPresenter> dealsListPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DealsItemNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<List<Deal>>> loadDealsUseCaseProvider) {
    // Null checks here run only with assertions enabled. Otherwise a null provider fails later,
    // when get calls it.
    assert dealsListPresenterMembersInjector != null;
    this.dealsListPresenterMembersInjector = dealsListPresenterMembersInjector;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert loadDealsUseCaseProvider != null;
    this.loadDealsUseCaseProvider = loadDealsUseCaseProvider;
  }

  @Override
  public DealsListPresenter get() {
    // Every call creates a separate presenter. Each one starts with its own open flag false until
    // its view becomes available.
    return MembersInjectors.injectMembers(
        dealsListPresenterMembersInjector,
        new DealsListPresenter(
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            loadDealsUseCaseProvider.get()));
  }

  public static Factory<DealsListPresenter> create(
      MembersInjector<DealsListPresenter> dealsListPresenterMembersInjector,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DealsItemNavigation> navigationProvider,
      Provider<ILoadDataObservableUseCase<List<Deal>>> loadDealsUseCaseProvider) {
    return new DealsListPresenter_Factory(
        dealsListPresenterMembersInjector,
        analyticsTrackerProvider,
        navigationProvider,
        loadDealsUseCaseProvider);
  }
}
