/*
 * Dagger factory for DashboardAuthorizationPresenter. It holds one provider per constructor
 * argument plus a members injector. get pulls a value from each provider, calls the constructor,
 * then runs member injection on the result before returning it. A new presenter is built on every
 * get call, and the factory keeps no instance itself; create is a static shortcut for the
 * constructor.
 */
package com.tortevo.mobile.dashboard.presenter;

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase;
import com.tortevo.mobile.core.preference.Preference;
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase;
import com.tortevo.mobile.dashboard.model.LastCheckinTimeConfig;
import com.tortevo.mobile.login.navigation.IAuthorizationNavigation;
import com.tortevo.mobile.login.usecases.IAuthorizationUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCase;
import com.tortevo.mobile.rate_club_visit.usecases.IUpdateNotificationsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardAuthorizationPresenter_Factory implements Factory<DashboardAuthorizationPresenter> {
  /**
   * Applied after construction, so any injected fields or methods of the presenter are filled in
   * only once its constructor has run.
   */
  private final MembersInjector<DashboardAuthorizationPresenter> dashboardAuthorizationPresenterMembersInjector;
  private final Provider<IAuthorizationNavigation> navigationProvider;
  private final Provider<IAuthorizationUseCase> authenticationUseCaseProvider;
  /**
   * Provider for the last check-in time request, typed to the exact
   * Preference<LastCheckinTimeConfig>-to-Void use case that the presenter's constructor takes.
   */
  private final Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> getLastCheckinTimeUseCaseProvider;
  private final Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider;
  private final Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider;
  private final Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider;

  public DashboardAuthorizationPresenter_Factory(MembersInjector<DashboardAuthorizationPresenter> dashboardAuthorizationPresenterMembersInjector, Provider<IAuthorizationNavigation> navigationProvider, Provider<IAuthorizationUseCase> authenticationUseCaseProvider, Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> getLastCheckinTimeUseCaseProvider, Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider, Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider, Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {  
    // Each assert checks only when Java assertions are enabled. With them off, a null argument is
    // stored and fails with a NullPointerException at get.
    assert dashboardAuthorizationPresenterMembersInjector != null;
    this.dashboardAuthorizationPresenterMembersInjector = dashboardAuthorizationPresenterMembersInjector;
    assert navigationProvider != null;
    this.navigationProvider = navigationProvider;
    assert authenticationUseCaseProvider != null;
    this.authenticationUseCaseProvider = authenticationUseCaseProvider;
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
  public DashboardAuthorizationPresenter get() {  
    // Provider values must be passed in the presenter constructor's parameter order, so any change
    // to that constructor has to be mirrored here. MembersInjectors.injectMembers runs the
    // injector on the new presenter and returns that same instance.
    return MembersInjectors.injectMembers(dashboardAuthorizationPresenterMembersInjector, new DashboardAuthorizationPresenter(navigationProvider.get(), authenticationUseCaseProvider.get(), getLastCheckinTimeUseCaseProvider.get(), rateClubVisitUseCaseProvider.get(), clubCheckInDisplayedUseCaseProvider.get(), updateNotificationsUseCaseProvider.get()));
  }

  /**
   * Equivalent to calling the constructor directly; it adds no caching or scoping of its own.
   */
  public static Factory<DashboardAuthorizationPresenter> create(MembersInjector<DashboardAuthorizationPresenter> dashboardAuthorizationPresenterMembersInjector, Provider<IAuthorizationNavigation> navigationProvider, Provider<IAuthorizationUseCase> authenticationUseCaseProvider, Provider<ExecutableObservableUseCase<Preference<LastCheckinTimeConfig>, Void>> getLastCheckinTimeUseCaseProvider, Provider<IRateClubVisitUseCase> rateClubVisitUseCaseProvider, Provider<IClubCheckInDisplayedUseCase> clubCheckInDisplayedUseCaseProvider, Provider<IUpdateNotificationsUseCase> updateNotificationsUseCaseProvider) {  
    return new DashboardAuthorizationPresenter_Factory(dashboardAuthorizationPresenterMembersInjector, navigationProvider, authenticationUseCaseProvider, getLastCheckinTimeUseCaseProvider, rateClubVisitUseCaseProvider, clubCheckInDisplayedUseCaseProvider, updateNotificationsUseCaseProvider);
  }
}
