/*
 * Builds DashboardPresenter instances for Dagger. It holds one Provider per constructor argument
 * plus a members injector. Each get() asks every provider for a value, builds a new presenter with
 * those values in constructor order, and passes it through the members injector before returning
 * it. The static create method wraps the same arguments in a new factory.
 */
package com.tortevo.mobile.dashboard.presenter;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard.usecases.IDashboardUseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of DashboardPresenter, which
   * the constructor call alone does not set.
   */
  private final MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector;

  /**
   * Supplies the constructor's first parameter, which the presenter hands to its base class and
   * also keeps as dashboardDataUseCase.
   */
  private final Provider<IDashboardUseCase<DashboardData>> loadDataUseCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IDashboardNavigation> navigationProvider;

  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;

  private final Provider<BrandConfig> brandConfigProvider;

  private final Provider<ConfigDAO> configDAOProvider;

  /**
   * The type must match the presenter's constructor parameter exactly, including the Void result
   * type.
   */
  private final
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
      getLastCheckinTimeUseCaseProvider;

  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;

  private final Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider;

  private final Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<IDashboardUseCase<DashboardData>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IDashboardNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
          getLastCheckinTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider,
      Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {
    // Each assert runs only when assertions are enabled. Without them a null provider is stored
    // silently, and get() then throws a NullPointerException when it calls that provider.
    assert dashboardPresenterMembersInjector != null;
    this.dashboardPresenterMembersInjector = dashboardPresenterMembersInjector;
    assert loadDataUseCaseProvider != null;
    this.loadDataUseCaseProvider = loadDataUseCaseProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert featuresUseCaseProvider != null;
    this.featuresUseCaseProvider = featuresUseCaseProvider;
    assert brandConfigProvider != null;
    this.brandConfigProvider = brandConfigProvider;
    assert configDAOProvider != null;
    this.configDAOProvider = configDAOProvider;
    assert getLastCheckinTimeUseCaseProvider != null;
    this.getLastCheckinTimeUseCaseProvider = getLastCheckinTimeUseCaseProvider;
    assert rateClubVisitUseCaseProvider != null;
    this.rateClubVisitUseCaseProvider = rateClubVisitUseCaseProvider;
    assert clubCheckInDisplayedUseCaseProvider != null;
    this.clubCheckInDisplayedUseCaseProvider = clubCheckInDisplayedUseCaseProvider;
    assert updateNotificationsUseCaseProvider != null;
    this.updateNotificationsUseCaseProvider = updateNotificationsUseCaseProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Every call to get() builds a new presenter and asks each provider again; whether the
    // providers return new or shared objects depends on their own bindings. injectMembers returns
    // the same presenter after injecting it.
    return MembersInjectors.injectMembers(
        dashboardPresenterMembersInjector,
        new DashboardPresenter(
            loadDataUseCaseProvider.get(),
            analyticsTrackerProvider.get(),
            navigationProvider.get(),
            featuresUseCaseProvider.get(),
            brandConfigProvider.get(),
            configDAOProvider.get(),
            getLastCheckinTimeUseCaseProvider.get(),
            rateClubVisitUseCaseProvider.get(),
            clubCheckInDisplayedUseCaseProvider.get(),
            updateNotificationsUseCaseProvider.get()));
  }

  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> dashboardPresenterMembersInjector,
      Provider<IDashboardUseCase<DashboardData>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IDashboardNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>>
          getLastCheckinTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider,
      Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {
    // The arguments are positional and must stay in the constructor's order, because a swap
    // between providers of the same type would still compile.
    return new DashboardPresenter_Factory(
        dashboardPresenterMembersInjector,
        loadDataUseCaseProvider,
        analyticsTrackerProvider,
        navigationProvider,
        featuresUseCaseProvider,
        brandConfigProvider,
        configDAOProvider,
        getLastCheckinTimeUseCaseProvider,
        rateClubVisitUseCaseProvider,
        clubCheckInDisplayedUseCaseProvider,
        updateNotificationsUseCaseProvider);
  }
}
