/*
 * Dagger factory for CountriesListPresenter. It stores a members injector and three providers: use
 * case, analytics tracker and navigation. Each get() asks every provider again, calls the
 * constructor, then runs member injection on the new object. create() is the static way to build
 * the factory with the same four arguments as the constructor.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.presenters;

import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.guest_pass.coutry_codes.navigation.CountriesItemNavigation;
import com.tortevo.mobile.guest_pass.coutry_codes.usecases.ILoadCountriesUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class CountriesListPresenter_Factory implements Factory<CountriesListPresenter> {

  private final MembersInjector<CountriesListPresenter>
      countriesListPresenterMembersInjector;
  private final Provider<ILoadCountriesUseCase<List<Country>>>
      loadDataUseCaseProvider;
  private final Provider<AnalyticsTracker>
      analyticsTrackerProvider;
  private final Provider<CountriesItemNavigation>
      navigationProvider;

  public CountriesListPresenter_Factory(
      MembersInjector<CountriesListPresenter> countriesListPresenterMembersInjector,
      Provider<ILoadCountriesUseCase<List<Country>>>
          loadDataUseCaseProvider,
      Provider<AnalyticsTracker>
          analyticsTrackerProvider,
      Provider<CountriesItemNavigation> navigationProvider) {
    // These null checks only run when the JVM has assertions enabled. Without them, a null
    // argument is stored as is.
    assert countriesListPresenterMembersInjector != null;
    this.countriesListPresenterMembersInjector = countriesListPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CountriesListPresenter get() {
    // Constructor arguments are set first and injected members second, so an injected field can
    // overwrite a value the constructor assigned. Each call builds a new presenter. Whether the
    // dependencies are shared depends on how their providers are scoped.
    return MembersInjectors.injectMembers(
        countriesListPresenterMembersInjector,
        new CountriesListPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get()));
  }

  /**
   * Has the same argument order as the constructor, which it calls directly.
   */
  public static Factory<CountriesListPresenter> create(
      MembersInjector<CountriesListPresenter> countriesListPresenterMembersInjector,
      Provider<ILoadCountriesUseCase<List<Country>>>
          loadDataUseCaseProvider,
      Provider<AnalyticsTracker>
          analyticsTrackerProvider,
      Provider<CountriesItemNavigation> navigationProvider) {
    return new CountriesListPresenter_Factory(
        countriesListPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider);
  }
}
