/*
 * Builds a RateClubVisitThanksView on each get call. It passes the default view model from its
 * provider to the constructor, then runs the members injector on the new instance. The assert
 * checks in the constructor work only when assertions are enabled. create builds the factory in
 * the same way as the constructor.
 */
package com.tortevo.mobile.rate_club_visit.view;

import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RateClubVisitThanksView_Factory implements Factory<RateClubVisitThanksView> {
  private final MembersInjector<RateClubVisitThanksView> rateClubVisitThanksViewMembersInjector;

  private final Provider<ThanksVM> defaultVMProvider;

  public RateClubVisitThanksView_Factory(
      MembersInjector<RateClubVisitThanksView> rateClubVisitThanksViewMembersInjector,
      Provider<ThanksVM> defaultVMProvider) {
    assert rateClubVisitThanksViewMembersInjector != null;
    this.rateClubVisitThanksViewMembersInjector = rateClubVisitThanksViewMembersInjector;
    assert defaultVMProvider != null;
    this.defaultVMProvider = defaultVMProvider;
  }

  @Override
  public RateClubVisitThanksView get() {
    return MembersInjectors.injectMembers(
        rateClubVisitThanksViewMembersInjector, new RateClubVisitThanksView(defaultVMProvider.get()));
  }

  public static Factory<RateClubVisitThanksView> create(
      MembersInjector<RateClubVisitThanksView> rateClubVisitThanksViewMembersInjector,
      Provider<ThanksVM> defaultVMProvider) {
    return new RateClubVisitThanksView_Factory(
        rateClubVisitThanksViewMembersInjector, defaultVMProvider);
  }
}
