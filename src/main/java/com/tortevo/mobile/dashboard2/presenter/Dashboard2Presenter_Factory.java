/*
 * Dagger factory that builds Dashboard2Presenter instances. It holds one Provider per constructor
 * argument plus a MembersInjector. Each get() pulls a value from every provider, passes the values
 * positionally to the presenter constructor, then runs member injection on the new object before
 * returning it. create() is a static shortcut for the constructor with the same parameter order.
 * Whether dependencies are shared between presenters depends on how the supplied providers are
 * scoped, not on this class.
 */
package com.tortevo.mobile.dashboard2.presenter;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.IFeaturesUseCase;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.core.util.BrandConfig;
import com.tortevo.mobile.dashboard.model.DashboardData;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.dashboard.navigation.IDashboardNavigation;
import com.tortevo.mobile.dashboard2.usecases.IDashboard2UseCase;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class Dashboard2Presenter_Factory implements Factory<Dashboard2Presenter> {
  /**
   * Applied by get() after construction, so any members it injects are filled in only once the
   * constructor, including the superclass constructor, has finished.
   */
  private final MembersInjector<Dashboard2Presenter> dashboard2PresenterMembersInjector;
  /**
   * Each provider below matches one Dashboard2Presenter constructor parameter, in the same order,
   * and get() calls every one of them for each presenter it builds.
   */
  private final Provider<IDashboard2UseCase<DashboardData>> loadDataUseCaseProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<IDashboardNavigation> navigationProvider;
  private final Provider<IFeaturesUseCase> featuresUseCaseProvider;
  private final Provider<BrandConfig> brandConfigProvider;
  private final Provider<ConfigDAO> configDAOProvider;
  /**
   * The type arguments must match the presenter constructor exactly, including the Void second
   * argument, or the call in get() will not compile.
   */
  private final Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> getLastCheckinTimeUseCaseProvider;
  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;
  private final Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider;
  private final Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  public Dashboard2Presenter_Factory(
      MembersInjector<Dashboard2Presenter> dashboard2PresenterMembersInjector,
      Provider<IDashboard2UseCase<DashboardData>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IDashboardNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> getLastCheckinTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider,
      Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {
    // These null checks run only when the JVM has assertions enabled. Without assertions, a null
    // provider is stored as is and only fails with a NullPointerException when get() first calls
    // it.
    assert dashboard2PresenterMembersInjector != null;
    this.dashboard2PresenterMembersInjector = dashboard2PresenterMembersInjector;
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
  public Dashboard2Presenter get() {
    // Each call builds a new presenter and caches nothing. Arguments are evaluated left to right,
    // so the providers are queried in field order. A provider that throws aborts the call before
    // any presenter is constructed.
    return MembersInjectors.injectMembers(
        dashboard2PresenterMembersInjector,
        new Dashboard2Presenter(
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

  /**
   * Static entry point taking the same parameters in the same order as the constructor. It returns
   * the instance typed as Factory<Dashboard2Presenter> and does no work beyond the constructor's
   * assertions.
   */
  public static Factory<Dashboard2Presenter> create(
      MembersInjector<Dashboard2Presenter> dashboard2PresenterMembersInjector,
      Provider<IDashboard2UseCase<DashboardData>> loadDataUseCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IDashboardNavigation> navigationProvider,
      Provider<IFeaturesUseCase> featuresUseCaseProvider,
      Provider<BrandConfig> brandConfigProvider,
      Provider<ConfigDAO> configDAOProvider,
      Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> getLastCheckinTimeUseCaseProvider,
      Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider,
      Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider,
      Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {
    return new Dashboard2Presenter_Factory(
        dashboard2PresenterMembersInjector,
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
