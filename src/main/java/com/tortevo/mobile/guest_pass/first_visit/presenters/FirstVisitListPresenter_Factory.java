/*
 * Creates FirstVisitListPresenter instances for the Dagger graph. Each get call asks every
 * provider for a value and builds a new presenter from the use case, analytics tracker, navigation
 * and Arguments. It then runs the members injector on that presenter before returning it, so
 * member injection happens after the constructor. create is a static shorthand for the
 * constructor, taking the same five dependencies in the same order.
 */
package com.tortevo.mobile.guest_pass.first_visit.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitParent;
import com.tortevo.mobile.guest_pass.first_visit.navigation.FirstVisitNavigation;
import com.tortevo.mobile.guest_pass.first_visit.usecases.ILoadFirstVisitUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class FirstVisitListPresenter_Factory implements Factory<FirstVisitListPresenter> {
  private final MembersInjector<FirstVisitListPresenter> firstVisitListPresenterMembersInjector;

  private final Provider<ILoadFirstVisitUseCase<List<FirstVisitParent>>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirstVisitNavigation> navigationProvider;

  private final Provider<FirstVisitListPresenter.Arguments> argumentsProvider;

  public FirstVisitListPresenter_Factory(
      MembersInjector<FirstVisitListPresenter> firstVisitListPresenterMembersInjector,
      Provider<ILoadFirstVisitUseCase<List<FirstVisitParent>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirstVisitNavigation> navigationProvider,
      Provider<FirstVisitListPresenter.Arguments> argumentsProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is not
    // caught here and fails later in get.
    assert firstVisitListPresenterMembersInjector != null;
    this.firstVisitListPresenterMembersInjector = firstVisitListPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public FirstVisitListPresenter get() {
    // Constructor arguments are evaluated left to right, so the providers are asked in the order
    // use case, tracker, navigation, Arguments. Only after that does the fully constructed
    // presenter go to the members injector, and injectMembers returns it.
    return MembersInjectors.injectMembers(
        firstVisitListPresenterMembersInjector,
        new FirstVisitListPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            argumentsProvider.get()));
  }

  public static Factory<FirstVisitListPresenter> create(
      MembersInjector<FirstVisitListPresenter> firstVisitListPresenterMembersInjector,
      Provider<ILoadFirstVisitUseCase<List<FirstVisitParent>>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirstVisitNavigation> navigationProvider,
      Provider<FirstVisitListPresenter.Arguments> argumentsProvider) {
    return new FirstVisitListPresenter_Factory(
        firstVisitListPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        argumentsProvider);
  }
}
